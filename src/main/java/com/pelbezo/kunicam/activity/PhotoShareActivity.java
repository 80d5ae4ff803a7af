/*
 * Shows a finished photo, animates it into a share screen, and sends taps on share targets to
 * per-service ShareUtil helpers. onCreate binds the views and starts an async blurred preview
 * load. After a 1200 ms delay it runs the cover fade, the two scale-and-move transitions and the
 * fade-in of the share row. readIntentExtras fills imageUri, which every share branch in
 * onShareClick then uses. The backPressed and nextPressed flags, set by the buttons or the back
 * key, decide in exitOrNavigateHome whether to just finish or to clear cached state and return to
 * MainActivity.
 */
package com.pelbezo.kunicam.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

import unnamed.BitmapLoader;
import unnamed.DensityUtil;
import unnamed.CacheManager;
import unnamed.GiftAdController;
import unnamed.SharedFilterState;
import unnamed.NativeAdManager;
import unnamed.ResidLockManager;
import unnamed.ShareAdHelper;
import unnamed.ShareUtil;

public class PhotoShareActivity extends AppBaseActivity implements ShareHorizentalScrollView.ShareListener {
    public FrameLayout cancelButton;
    public FrameLayout homeButton;
    /**
     * Set true just before exitOrNavigateHome runs; it is checked before nextPressed, so if both
     * are set the activity simply finishes.
     */
    public boolean backPressed = false;
    public boolean nextPressed = false;

    public ImageView sharePreviewStart;
    public ImageView previewImage;
    public ImageView okEndImage;
    public ImageView coverView;
    public ImageView okIcon;
    public TextView shareFromText;
    public ProgressDialog progressDialog;
    /**
     * Optional tag from the "share_tag" extra, forwarded to most ShareUtil calls; it stays null
     * when the extra is absent or empty.
     */
    public String shareTag;
    /**
     * Parsed from the launch extra and passed to every share branch, so it is null if the activity
     * was started without that extra.
     */
    public Uri imageUri;

    public FrameLayout tipsLayout;
    public FrameLayout shareButtonsLayout;

    public ShareHorizentalScrollView shareScrollView;

    public LinearLayout recyclerContainer;

    public CardView proButton;
    public CardView adLayoutButton;
    public GiftAdController giftAdController;
    /**
     * Gates only the cancel and home button handlers; onKeyDown does not consult it.
     */
    public boolean navigationEnabled = true;
    public FrameLayout adContainer;

    /**
     * Must run after tipsLayout and shareButtonsLayout are bound, since a present image extra
     * swaps their visibility.
     */
    public final void readIntentExtras() {

        if (getIntent() != null) {
            String tag = getIntent().getStringExtra("share_tag");
            // Only a non-empty tag replaces the field, so an empty extra leaves shareTag as it
            // was.
            if (tag != null && tag.length() > 0) {
                shareTag = tag;
            }
        }

        Intent intent = getIntent();
        if (intent.getStringExtra("PhotoShareActivity_ToShareImageUri") != null) {
            String imageString = intent.getStringExtra("PhotoShareActivity_ToShareImageUri");
            try {
                imageUri = Uri.parse(imageString);
                shareButtonsLayout.setVisibility(View.VISIBLE);
                tipsLayout.setVisibility(View.GONE);
                SharedPreferences.Editor imgStringShare = getSharedPreferences("savephotoImageString", MODE_PRIVATE).edit();
                imgStringShare.putString("imageString", imageString);
                // commit() writes synchronously, so the string is stored before this method
                // returns.
                imgStringShare.commit();
            } catch (Exception e) {
                e.printStackTrace();
                // If parsing or the preference write throws, the activity closes rather than
                // staying open without a URI.
                finish();
            }
        }
    }

    /**
     * Takes one of two routes. Back just finishes. Next clears CacheManager and the pending filter
     * set, then opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP so activities above an existing
     * MainActivity are removed, and finishes this one. With neither flag set it does nothing.
     */
    public final void exitOrNavigateHome() {
        if (this.backPressed) {
            try {
                System.gc();
                finish();
            } catch (ActivityNotFoundException e) {
                Log.e("PhotoShare", e.getMessage());
            }
        } else if (this.nextPressed) {
            try {
                System.gc();
                CacheManager.getInstance().clear();
                SharedFilterState.pendingFilterSet = null;
                Intent i = new Intent();
                i.setClass(this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } catch (ActivityNotFoundException e) {
                Log.e("PhotoShare", e.getMessage());
            }
        }
    }

    public void backBtnClicked(View view) {
        if (!navigationEnabled) {
            return;
        }
        backPressed = true;
        exitOrNavigateHome();
    }

    public void nextBtnClicked(View view) {
        if (!navigationEnabled) {
            return;
        }
        nextPressed = true;
        exitOrNavigateHome();
    }

    /**
     * Stores the URI as a string under the same key that readIntentExtras and onCreate read; uri
     * must not be null, since toString is called on it.
     */
    public static void launch(Context context, Uri uri) {
        Intent intent = new Intent(context, PhotoShareActivity.class);
        intent.putExtra("PhotoShareActivity_ToShareImageUri", uri.toString());
        context.startActivity(intent);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_photo_share);
        this.cancelButton = findViewById(R.id.btn_cancel);
        this.homeButton = findViewById(R.id.btn_home);

        this.tipsLayout = findViewById(R.id.ly_tips);

        final ImageView giftIconView = findViewById(R.id.gifticonview);
        // The cast requires gifticonview's drawable to be an AnimationDrawable, otherwise onCreate
        // throws ClassCastException.
        AnimationDrawable giftRotationAnim = (AnimationDrawable) giftIconView.getDrawable();
        giftRotationAnim.start();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtnClicked(v);
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextBtnClicked(v);
            }
        });

        sharePreviewStart = findViewById(R.id.share_preview_start);

        previewImage = findViewById(R.id.iv_preview);

        okEndImage = findViewById(R.id.iv_ok_end);

        coverView = findViewById(R.id.cover_view);

        okIcon = findViewById(R.id.ok_icon);

        shareFromText = findViewById(R.id.tv_share_from_PicLayout);
        // get intent data
        String picPathString = getIntent().getStringExtra("PhotoShareActivity_ToShareImageUri");

        // Loads the image named by the launch extra. On success a copy blurred with radius 30
        // becomes the backdrop; a null bitmap leaves the backdrop empty.
        BitmapLoader.loadAsync(picPathString, this, 200, new BitmapLoader.OnLoadedListener() {
            @Override
            public void onLoaded(Bitmap bm) {
                // blur the loaded image for the preview background
                if (null != bm) {
                    int radius = 30;
                    Bitmap blurBitmap = BitmapLoader.blur(bm, radius);
                    sharePreviewStart.setImageBitmap(blurBitmap);
                }
            }
        });

        // Starts invisible; the type-2 transition later animates its alpha from 0 to 1.
        sharePreviewStart.setAlpha(0f);

        coverView.setVisibility(View.VISIBLE);
        okIcon.setVisibility(View.VISIBLE);

        // Delayed 1200 ms so layout has given the views real sizes; animateImageTransition returns
        // without animating if any width or height is still zero.
        okIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != coverView)
                    runCoverViewAnim(coverView);
                if (null != okIcon && null != sharePreviewStart) {
                    animateImageTransition(sharePreviewStart, previewImage, 2);
                    animateImageTransition(okIcon, okEndImage, 1);
                }
                animateShareViews();
            }
        }, 1200);


        shareButtonsLayout = findViewById(R.id.photo_share_btns);
        shareScrollView = findViewById(R.id.tShareScrollView1);
        shareScrollView.setmCallback(this);
        shareScrollView.setVerticalScrollBarEnabled(false);
        shareScrollView.setHorizontalScrollBarEnabled(false);
        shareScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Called here, after shareButtonsLayout and tipsLayout are found, because it changes their
        // visibility.
        readIntentExtras();
        recyclerContainer = findViewById(R.id.recylercontainer);
        ShareAdHelper.setup(this);
        proButton = findViewById(R.id.probutton);
        adLayoutButton = findViewById(R.id.adlayoutbutton);
        adContainer = findViewById(R.id.adcontainerlayout);
        proButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProPage();
            }
        });
        adLayoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so assigning giftAdController a few lines later
                // is enough.
                giftAdController.show();
            }
        });
        giftAdController = new GiftAdController(this, R.id.giftadcontianer);
        if (NativeAdManager.getInstance().isAdLoaded()) {
            NativeAdManager.getInstance().showAd(adContainer);
        }
        // All three start hidden; animateShareViews reveals them unless
        // ResidLockManager.isAllLocked is true.
        proButton.setVisibility(View.GONE);
        adLayoutButton.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Moves and scales toAnimView onto endView's bounds over 300 ms. Type 2 also fades it in; type
     * 1 does not; any other type does nothing.
     */
    public void animateImageTransition(final View toAnimView, View endView, int type) {
        try {
            float scaleXBefore = toAnimView.getWidth();
            float scaleYBefore = toAnimView.getHeight();
            float scaleXAfter = endView.getWidth();
            float scaleYAfter = endView.getHeight();

            // Avoid zero dividing
            if (scaleYBefore == 0 || scaleXBefore == 0 || scaleYAfter == 0 || scaleXAfter == 0)
                return;

            float scaleXRatio = scaleXAfter / scaleXBefore;
            float scaleYRatio = scaleYAfter / scaleYBefore;
            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, scaleXRatio);
            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, scaleYRatio);
            // Scaling keeps the view's centre fixed at the default pivot, so the target x is
            // offset by half the size difference. Example: a 100-wide view and a 50-wide end view
            // at x=200 give scaleX 0.5 and x = 200-(100-50)/2 = 175, putting both centres at 225.
            // Widths are ints, so the halving truncates.
            PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("x", toAnimView.getX(), endView.getX() - (toAnimView.getWidth() - endView.getWidth()) / 2);
            PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat("y", toAnimView.getY(), endView.getY() - (toAnimView.getHeight() - endView.getHeight()) / 2);
            PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
            switch (type) {
                case 1:
                    ObjectAnimator xScaleO = ObjectAnimator.ofPropertyValuesHolder(toAnimView, scaleXHolder, scaleYHolder, xHolder, yHolder);
                    xScaleO.setDuration(300);
                    xScaleO.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    xScaleO.start();
                    break;
                case 2:
                    ObjectAnimator xScaleClear = ObjectAnimator.ofPropertyValuesHolder(toAnimView, scaleXHolder, scaleYHolder, xHolder, yHolder, alphaHolder);
                    xScaleClear.setDuration(300);
                    xScaleClear.start();
                    break;
            }
        } catch (Throwable t) {
            // Any failure is only logged, and the view stays where it was.
            t.printStackTrace();
        }
    }


    /**
     * Called by ShareHorizentalScrollView with the tapped target's tag; compareTo == 0 is plain
     * string equality, and an unmatched tag does nothing. Branches that show the progress dialog
     * rely on the ShareUtil callback to dismiss it, whatever the ok and appInstalled flags say.
     */
    @Override
    public void onShareClick(String tag, Object imageIcon) {
        if (tag.compareTo("sync_facebook") == 0) {
            showProgressDialog();
            ShareUtil.shareToFacebook(this, imageUri, tag, imageIcon, shareTag, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();

                }
            });
        } else if (tag.compareTo("sync_twitter") == 0) {
            showProgressDialog();
            ShareUtil.shareToTwitter(this, imageUri, tag, imageIcon, shareTag, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();
                }
            });
        } else if (tag.compareTo("sync_instagram") == 0) {
            // Checks that the package is installed before showing any dialog, so a missing app
            // yields only a toast and no spinner.
            if (!DensityUtil.isAppInstalled(this, "com.instagram.android")) {
                String text = getString(R.string.shareInstagramNotInstall);
                Toast.makeText(this, text, Toast.LENGTH_LONG).show();
                return;
            }
            syncInstagram();
        } else if (tag.compareTo("sync_tumblr") == 0) {
            showProgressDialog();
            ShareUtil.shareToTumblr(this, imageUri, tag, imageIcon, shareTag, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();
                }
            });
        } else if (tag.compareTo("sync_sina") == 0) {
            showProgressDialog();
            ShareUtil.shareToSina(this, imageUri, tag, imageIcon, shareTag, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();
                }
            });
        } else if (tag.compareTo("sync_qqzone") == 0) {
            showProgressDialog();
            ShareUtil.shareToQzone(this, imageUri, tag, imageIcon, shareTag, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();
                }
            });
        } else if (tag.compareTo("sync_qqweibo") == 0) {
            showProgressDialog();
            ShareUtil.shareToQqWeibo(this, imageUri, tag, imageIcon, shareTag, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();
                }
            });
        } else if (tag.compareTo("sync_qq") == 0) {
            showProgressDialog();
            ShareUtil.shareToQq(this, imageUri, tag, imageIcon, shareTag, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();
                }
            });

        } else if (tag.compareTo("sync_moment") == 0) {
            // This call and the next take no callback, so no progress dialog is shown for them.
            ShareUtil.shareToMoments(this, imageUri);
        } else if (tag.compareTo("sync_wechat") == 0) {
            ShareUtil.shareToWechat(this, imageUri);
        } else if (tag.compareTo("sync_whatsapp") == 0) {
            showProgressDialog();
            ShareUtil.shareToWhatsApp(this, imageUri, tag, imageIcon, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();
                }
            });

        } else if (tag.compareTo("sync_more") == 0) {
            // Generic fallback: a system chooser over ACTION_SEND with the image as EXTRA_STREAM
            // and the library's app name as subject and title.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(org.wysaid.library.R.string.app_name));
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.setType("image/jpeg");
            startActivity(Intent.createChooser(intent, getResources().getText(org.wysaid.library.R.string.app_name)));

        } else if (tag.compareTo("sync_messenger") == 0) {
            showProgressDialog();
            ShareUtil.shareToMessenger(this, imageUri, new ShareUtil.ShareCallback() {
                @Override
                public void onShareFinished(boolean ok, boolean appInstalled) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Creates a new dialog only when none is showing, so repeated taps do not stack dialogs. It is
     * skipped while finishing, and any show failure is swallowed, leaving the field unchanged.
     */
    public final void showProgressDialog() {
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            if (!isFinishing()) {
                try {
                    this.progressDialog = ProgressDialog.show(this, "", "");
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Clearing the field after dismiss lets the next showProgressDialog build a fresh dialog;
     * while the activity is finishing nothing is done.
     */
    public final void dismissProgressDialog() {
        if (!isFinishing()) {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } catch (Exception e) {
            }
        }
    }

    public final void syncInstagram() {
        showProgressDialog();
        // Passes a null icon, unlike the other branches, which forward the tapped icon.
        ShareUtil.shareToInstagram(this, imageUri, "sync_instagram", null, this.shareTag, new ShareUtil.ShareCallback() {
            @Override
            public void onShareFinished(boolean ok, boolean appInstalled) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * Fades in the share caption over 300 ms and the share row over 500 ms after a 300 ms delay.
     * At the same time it slides the container up from 2000 px below its current translationY over
     * 600 ms.
     */
    public final void animateShareViews() {
        if(previewImage != null && shareFromText != null && shareScrollView != null && recyclerContainer != null)
        {
            // texto fade-in
            ObjectAnimator textFadeIn2 = ObjectAnimator.ofFloat(shareFromText, "alpha", 0f, 1f);
            textFadeIn2.setDuration(300);
            textFadeIn2.start();
            shareScrollView.setAlpha(0f);
            PropertyValuesHolder shareSectionHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
            ObjectAnimator xScaleClear = ObjectAnimator.ofPropertyValuesHolder(shareScrollView, shareSectionHolder);
            xScaleClear.setDuration(500);
            xScaleClear.setStartDelay(300);
            xScaleClear.start();
            ObjectAnimator slideUpRecycler = ObjectAnimator.ofFloat(recyclerContainer, "translationY", 2000f, recyclerContainer.getTranslationY());
            slideUpRecycler.setDuration(600);
            slideUpRecycler.start();
        }
        // Runs even when the null check above fails, so proButton, adLayoutButton and adContainer
        // must already be bound.
        if(!ResidLockManager.isAllLocked(this)) {
            proButton.setVisibility(View.VISIBLE);
            adLayoutButton.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fades the cover from opaque to clear in 200 ms, then sets it GONE so it no longer takes
     * layout space or covers the preview.
     */
    public void runCoverViewAnim(final View v) {
        ObjectAnimator xCurtainOpening = ObjectAnimator.ofFloat(v, "alpha", 1.f, 0.f).setDuration(200);
        xCurtainOpening.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.i("PhotoShare", "onAnimationStart: ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.i("PhotoShare", "onAnimationEnd: ");
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        xCurtainOpening.setRepeatCount(0);
        xCurtainOpening.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held key acts only once. An open gift dialog is closed first
        // and consumes the press. Otherwise back takes the same route as the cancel button,
        // without the navigationEnabled check.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if(giftAdController.isShowing()) {
                giftAdController.dismiss(true);
                return true;
            }
            this.backPressed = true;
            exitOrNavigateHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
