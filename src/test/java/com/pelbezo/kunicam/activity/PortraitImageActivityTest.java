/*
 * Exercises PortraitImageActivity in native graphics mode on a 100×100 photo passed in through
 * SharedBitmap.bitmap: a red disc of radius 30 on blue. setUp builds the editor and waits until
 * AutoBgConstant.maskBmpInfo.maskBitmap is set. Tests then pick a background, colour or sticker
 * from the editor's lists and check pixels of the portrait view or of the saved file. Background
 * work runs on real threads, so waitFor mixes looper draining with real sleeps, while settle moves
 * looper time 400 ms for posted work. tearDown pauses, stops and destroys the editor after every
 * test.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.pelbezo.kunicam.view.PortraitBgNewView;
import com.pelbezo.kunicam.view.portraitstickerview.PortraitStickerContainerView;
import com.unity3d.ads.UnityAds;
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;
import resourceserver.StaticFileServer;
import unnamed.AutoBgConstant;
import unnamed.DownloadState;
import unnamed.PortraitData;
import unnamed.Prefs;
import unnamed.ResourceConfig;
import unnamed.SharedBitmap;
import unnamed.TestMediaProvider;
import unnamed.TieZhiItemView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortraitImageActivityTest {
    /**
     * Serves as the root for the files the local server hands out in networkBackgroundDownloads;
     * JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<PortraitImageActivity> controller;
    private PortraitImageActivity activity;

    /** A photo of a red disc (the person the segmenter finds) on a blue background. */
    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.putLong(context, "PORTRAIT_REQUEST_LASTTIME", System.currentTimeMillis());
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawCircle(50, 50, 30, red);
        // Set before buildActivity, so the editor starts on this photo, and the saved image's
        // width of 100 comes from it.
        SharedBitmap.bitmap = photo;
        controller = Robolectric.buildActivity(PortraitImageActivity.class).setup();
        activity = controller.get();
        waitFor(() -> AutoBgConstant.maskBmpInfo.maskBitmap != null);
        settle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * Checks the condition up to 500 times, idling the looper and sleeping 10 ms between checks,
     * and gives up after about five seconds without failing. The caller's next assertion reports
     * the miss, and the final idle() runs callbacks posted by work that just finished.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row must already be laid out: findViewHolderForAdapterPosition returns null for an
     * unbound position, and the click would then throw. settle lets the editor apply the choice.
     */
    private void tapRow(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private PortraitBgNewView portraitView() {
        return activity.findViewById(R.id.portraitbgView);
    }

    @Test
    public void savedImageHasTheFirstBackgroundBehindThePersonAndOpensTheShareScreen() throws Exception {
        TestMediaProvider.install();
        assertTrue("the Background tab opens with its first item applied", portraitView().decorationBitmap != null);

        activity.findViewById(R.id.savebutton).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity can
        // still take it afterwards.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());

        // The share screen receives the saved file as a uri string under
        // PhotoShareActivity_ToShareImageUri, and the test decodes it back through the content
        // resolver.
        Uri uri = Uri.parse(share.getStringExtra("PhotoShareActivity_ToShareImageUri"));
        Bitmap saved;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals("saved at the photo's width", 100, saved.getWidth());
        // The checks work inside the centred square of the output. For a 100×100 output, side =
        // 100 and left = top = 0, so the person is read at (50,50), inside the disc. The
        // background is read at (75,75), about 35 px from the centre and so outside the radius-30
        // disc.
        int side = Math.min(saved.getWidth(), saved.getHeight());
        int left = (saved.getWidth() - side) / 2;
        int top = (saved.getHeight() - side) / 2;
        int person = saved.getPixel(left + side / 2, top + side / 2);
        int background = saved.getPixel(left + side * 3 / 4, top + side * 3 / 4);
        assertTrue("the person is drawn over the background", Color.red(person) > 220 && Color.green(person) < 40);
        assertTrue("the photo's own background is cut out, the (white-tinted) decoration shows",
                Color.red(background) > 220 && Color.green(background) > 220 && Color.blue(background) > 220);
    }

    @Test
    public void aFailedSaveSaysSoAndStaysInTheEditor() throws Exception {
        TestMediaProvider.install();
        // The test relies on a directory at the saved file's path making the write fail, so the
        // editor shows its failure toast and starts nothing.
        assertTrue("a folder where the saved picture's file goes", TestMediaProvider.file(1).mkdirs());
        activity.findViewById(R.id.savebutton).performClick();
        // This string comes from the org.wysaid library's resources, not from the app's R.
        String failed = activity.getString(org.wysaid.library.R.string.save_failed_new);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void chosenColourFillsTheBackground() {
        activity.findViewById(R.id.portraitBgcolorbutton).performClick();
        settle();
        tapRow(R.id.portraitbgcolorlistview, 0);

        // assertSame shows the view holds the very item object from PortraitData's colour list.
        assertSame(PortraitData.INSTANCE.getColorItems().get(0), portraitView().colorInfo);
        PortraitBgNewView view = portraitView();
        assertNotEquals("the view is not square, so its corner is outside the decoration", view.getWidth(), view.getHeight());
        // Renders at the view's own width and reads the top-left pixel: green must be within 3 of
        // 0x7E, and red must be exactly 0xFF.
        int corner = view.renderBitmap(view.getWidth()).getPixel(0, 0);
        assertEquals("the first colour's top (#FF7E5F)", 0x7E, Color.green(corner), 3);
        assertEquals(0xFF, Color.red(corner));
    }

    @Test
    public void chosenStickerIsPlacedAndDrawn() {
        activity.findViewById(R.id.stickerbutton).performClick();
        settle();
        PortraitStickerContainerView stickers = activity.findViewById(R.id.portraitstickerlistview);
        // Sticker items sit in the container's secondaryRecyclerView, and the first one is
        // clicked.
        stickers.secondaryRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();

        TTieZhiComposeView layer = activity.findViewById(R.id.tiezhicontainerview);
        TieZhiItemView placed = null;
        // Keeps the last child that is a TieZhiItemView; null afterwards means no sticker was
        // placed.
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof TieZhiItemView) {
                placed = (TieZhiItemView) layer.getChildAt(i);
            }
        }
        assertTrue("a sticker is on the layer", placed != null);
        Bitmap drawn = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        // drawOnCanvas at scale 1 renders the layer into a bitmap of the layer's own size, and the
        // centre pixel is compared exactly.
        layer.drawOnCanvas(new Canvas(drawn), 1f);
        assertEquals("the sticker's colour in the middle", 0xFF947E65, drawn.getPixel(layer.getWidth() / 2, layer.getHeight() / 2));
    }

    @Test
    public void networkBackgroundDownloadsFromTheServerThenApplies() throws Exception {
        byte[] png;
        // The app's own bg_2.png asset is written under bg_3.png at the same relative path inside
        // the served folder, so row 2 downloads a known picture from this server's baseUrl.
        try (InputStream in = activity.getAssets().open("AutoBg_Portrait_Res/portrait_bg/res/bg_2.png")) {
            png = in.readAllBytes();
        }
        Paths.get(folder.getRoot().getPath(), "AutoBg_Portrait_Res/portrait_bg/res").toFile().mkdirs();
        Files.write(Paths.get(folder.getRoot().getPath(), "AutoBg_Portrait_Res/portrait_bg/res/bg_3.png"), png);
        StaticFileServer server = StaticFileServer.start(folder.getRoot(), 0);
        ResourceConfig.getInstance().baseUrl = server.baseUrl();
        try {
            // The first tap starts the download but does not apply the picture, as the pixel check
            // shows. The second tap, on the downloaded row, applies it. The finally block stops
            // the server even when an assertion fails.
            tapRow(R.id.portraitbglistview, 2);
            waitFor(() -> PortraitData.INSTANCE.getBgItems().get(2).state == DownloadState.Download_Success);
            assertNotEquals("not applied before it is there", 0xFFA88672, portraitView().decorationBitmap.getPixel(0, 0));

            tapRow(R.id.portraitbglistview, 2);
            assertEquals("the served picture is the decoration", 0xFFA88672, portraitView().decorationBitmap.getPixel(0, 0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void lockedBackgroundBlocksSaving() {
        // Row 1 is a locked background. Choosing it shows the save lock and the purchase view, and
        // saving then shows please_unlock_all and starts nothing.
        tapRow(R.id.portraitbglistview, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.savelockview).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.apppurchaseview).getVisibility());

        activity.findViewById(R.id.savebutton).performClick();
        settle();
        assertEquals(activity.getString(R.string.please_unlock_all), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSaveLockFollowsTheBackgroundInUseUntilARewardedAdUnlocksIt() throws Exception {
        TestMediaProvider.install();
        // Choosing free row 0 after locked row 1 hides the lock, so the lock follows the
        // background in use. Row 1 is then chosen again and a rewarded video is played: the
        // placement is added to readyForTest, the watch button starts it, and finishForTest
        // reports COMPLETED. That hides the save lock at once; after settle the row's own lock
        // icon is gone and saving goes through to the share screen.
        tapRow(R.id.portraitbglistview, 1);
        tapRow(R.id.portraitbglistview, 0);
        assertEquals("a free background replaces the locked one", View.GONE, activity.findViewById(R.id.savelockview).getVisibility());

        tapRow(R.id.portraitbglistview, 1);
        UnityAds.readyForTest.add("rewardedVideo");
        ((AppPurchaseView) activity.findViewById(R.id.apppurchaseview)).watchVideoButton.performClick();
        settle();
        UnityAds.finishForTest("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(View.GONE, activity.findViewById(R.id.savelockview).getVisibility());
        settle();
        RecyclerView list = activity.findViewById(R.id.portraitbglistview);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lockView).getVisibility());

        activity.findViewById(R.id.savebutton).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PhotoShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
