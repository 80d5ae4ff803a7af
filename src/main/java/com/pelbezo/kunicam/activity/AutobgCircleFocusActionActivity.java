/*
 * Shows a bitmap passed in through SharedBitmap in a rendering view with a touch overlay above it,
 * and blurs the image outside a circle or linear focus region the user drags. Overlay callbacks
 * write focus points and size into the circle or linear filter and ask for a redraw, while the
 * slider starts a background CircleBlurTask that makes one blurred copy both filters share. Layout
 * uses a collapsed ConstraintSet cloned from the inflated layout and an expanded one, which pins
 * the top bar above the screen and the bottom container to the bottom edge. 400 ms after the first
 * layout it animates to the expanded set, and closing animates back before finishing. Saving
 * captures the rendered frame, writes it through ShareHelper and opens the share screen.
 */
package com.pelbezo.kunicam.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;
import com.zaltevan.activity.commonview.collageview.TCollageBottomButtonSingleView;

import gpuimage.circlefocus.FocusImageView;
import gpuimage.circlefocus.ImageProcessingView;

import unnamed.DensityUtil;
import unnamed.BannerAdManager;
import unnamed.ShareHelper;
import unnamed.ImageProcessor;
import unnamed.FilterSurfaceView;
import unnamed.ErrorLogger;
import unnamed.CircleFocusFilter;
import unnamed.FocusFilter;
import unnamed.LinearFocusFilter;
import unnamed.ResidLockManager;
import unnamed.SharedBitmap;

import galdevio.camera.com.commonlib.TwoLineSeekBar;
import galdevio.camera.com.commonlib.activity.BaseActivity;

public class AutobgCircleFocusActionActivity extends BaseActivity implements FocusImageView.OnImageFocusListener {
    
    /**
     * Full-size input taken from SharedBitmap; CircleBlurTask reads it on a worker thread.
     */
    public Bitmap sourceBitmap;
    public TCollageBottomButtonSingleView bottomButtonView;
    public ImageView circleButton;
    public View linearButton;
    public View selectedButton;
    public ImageProcessingView imageProcessingView;
    public FocusImageView focusView;
    /**
     * Downscaled copy made by the first CircleBlurTask and reused by every later blur, because the
     * task only builds it while this is null.
     */
    public Bitmap scaledBitmap = null;
    /**
     * Latest blur result, set on a worker thread and given to both filters.
     */
    public Bitmap blurredBitmap;
    public NormalTwoLineSeekBar blurSeekBar;
    /**
     * Parameters for each mode are kept for the activity's lifetime, so switching modes keeps each
     * mode's own focus position.
     */
    public CircleFocusFilter circleFocusParams = new CircleFocusFilter();
    public LinearFocusFilter linearFocusParams = new LinearFocusFilter();
    public ConstraintLayout rootLayout;
    public FrameLayout bannerContainer;
    public FrameLayout imageContainer;
    public ConstraintSet expandedConstraints = new ConstraintSet();
    public ConstraintSet collapsedConstraints = new ConstraintSet();
    /**
     * Tells layoutImageContainer which constraint set to reapply; set by the expand animation and
     * cleared by animateOutAndFinish.
     */
    public boolean expanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor_action_focus);
        
        this.bannerContainer = findViewById(R.id.bannerAdContainer);
        this.blurSeekBar = findViewById(R.id.blurseekbar);
        this.blurSeekBar.setRange(0.0f, 15.0f, 0.0f, 1.0f);
        // CircleBlurTask casts the slider value to int and uses it as the blur radius, so this
        // default gives radius 2.
        this.blurSeekBar.setValue(2.0f);
        this.bottomButtonView = findViewById(R.id.collagebuttoncontainer);
        this.rootLayout = findViewById(org.wysaid.library.R.id.constraintLayout);
        this.imageContainer = findViewById(R.id.imagehandlecontainer);
        this.circleButton = findViewById(R.id.circlebutton);
	    this.linearButton = findViewById(R.id.linearbutton);
	    // Each mode button stores itself in selectedButton, which onResume and CircleBlurUiUpdate
	    // read to restore the same mode.
	    this.circleButton.setOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View v) {
			    selectCircleMode();
			    selectedButton = circleButton;
		    }
	    });
        this.linearButton.setOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View v) {
			    selectLinearMode();
			    selectedButton = linearButton;
		    }
	    });
        
        findViewById(R.id.filterclosebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateOutAndFinish();
            }
        });
        findViewById(R.id.filterconpletebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture and save callbacks are each moved onto the UI thread before touching
                // views. On failure a toast is shown and the screen stays open; on success the
                // share screen opens and onSaveFinished runs.
                imageProcessingView.captureBitmap(new FilterSurfaceView.OnBitmapCapturedListener() {
                    @Override
                    public void onBitmapCaptured(final Bitmap bitmap) {
                        AutobgCircleFocusActionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ShareHelper.saveBitmap(AutobgCircleFocusActionActivity.this, bitmap, true, null, new ShareHelper.OnSaveListener() {
                                    @Override
                                    public void onSaved(boolean success, final Uri uri) {
                                        AutobgCircleFocusActionActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!success) {
                                                    Toast.makeText(AutobgCircleFocusActionActivity.this, org.wysaid.library.R.string.save_failed_new, Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                PhotoShareActivity.launch(AutobgCircleFocusActionActivity.this, uri);
                                                onSaveFinished();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
        // Circle mode is the default until the user picks linear.
        this.selectedButton = this.circleButton;
        // The overlay is added to the container before the rendering view exists;
        // showImageProcessing later brings it back to the front so touches still reach it.
        this.focusView = new FocusImageView(this);
        this.focusView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.focusView.setOnImageFocusListener(this);
        this.imageContainer.addView(this.focusView);
        // The static holder is cleared after reading so it no longer holds the bitmap. Without a
        // bitmap nothing below can work, so the activity finishes and returns before loading ads
        // or building layouts.
        this.sourceBitmap = SharedBitmap.bitmap;
        if (this.sourceBitmap == null) {
            finish();
            return;
        }
        SharedBitmap.bitmap = null;
        if (ResidLockManager.isAllLocked(this)) {
            // 8 is View.GONE, so the banner takes no space and layoutImageContainer counts its
            // height as 0.
            this.bannerContainer.setVisibility(8);
        } else {
            BannerAdManager.getInstance().loadBanner(this, this.bannerContainer);
        }
        // Must run before layoutImageContainer, which writes the image size into both sets cloned
        // here.
        setupConstraints();
        
        // Posting waits until the container has been laid out, so container sizes are real. The
        // order matters: size the container, create the rendering view, then start a blur with
        // displayFocus true, whose UI step sets the initial focus from the container size. Last,
        // schedule the expand animation.
        imageContainer.post(new Runnable() {
            @Override
            public void run() {
                layoutImageContainer();
                showImageProcessing();
                blurInBackground(true);
                postDelayedLayoutAnimation();
            }
        });
        
        // Blurring only when the drag stops starts one thread per gesture, not one per step; false
        // keeps the user's current focus instead of resetting it.
        this.blurSeekBar.setOnSeekChangeListener(new TwoLineSeekBar.OnSeekChangeListener() {
            @Override
            public void onSeekStopped(float value, float step) {
                blurInBackground(false);
            }

            @Override
            public void onSeekChanged(float value, float step) {
            }

            @Override
            public void onSeekStarted() {
            }
        });
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the rendering view does not exist yet, so applyFilter only returns
        // false; the filter is applied later by CircleBlurUiUpdate.
        if (this.selectedButton == this.circleButton) {
            selectCircleMode();
        } else {
            selectLinearMode();
        }
    }
    
    public void selectCircleMode() {
        updateToggleSelection(false);
        // Type 0 goes with the circle filter here and type 1 with the linear one in
        // selectLinearMode.
        this.focusView.setFocusType(0);
        this.focusView.setDisplayFocus(true);
        if (this.circleFocusParams != null) {
            // init runs only the first time, so returning to a mode does not reset its parameters.
            if (!this.circleFocusParams.isInitialized()) {
                this.circleFocusParams.init();
            }
            applyFilter(this.circleFocusParams);
        }
    }
    
    public void selectLinearMode() {
        updateToggleSelection(true);
        this.focusView.setFocusType(1);
        this.focusView.setDisplayFocus(true);
        if (this.linearFocusParams != null) {
            if (!this.linearFocusParams.isInitialized()) {
                this.linearFocusParams.init();
            }
            applyFilter(this.linearFocusParams);
        }
    }
    
    /**
     * Returns false without doing anything until showImageProcessing has created the rendering
     * view.
     */
    public boolean applyFilter(FocusFilter filter) {
        if (this.imageProcessingView != null) {
            this.imageProcessingView.setFilter(filter);
            this.imageProcessingView.requestRender();
            return true;
        }
        return false;
    }
    
    /**
     * Keeps exactly one of the two mode buttons in the selected state.
     */
    public final void updateToggleSelection(boolean linearSelected) {
        if (linearSelected) {
            this.circleButton.setSelected(false);
            this.linearButton.setSelected(true);
        } else {
            this.circleButton.setSelected(true);
            this.linearButton.setSelected(false);
        }
    }
    
    @Override
    public void onCircleFocusChanged(float[] focusPoint, float focusSize) {
        // The focus view reports y from the top; the filter expects it from the bottom
        this.circleFocusParams.setFocusPoints(new float[]{focusPoint[0], this.focusView.getHeight() - focusPoint[1]});
        this.circleFocusParams.setFocusSize(focusSize);
        if (this.imageProcessingView != null) {
            this.imageProcessingView.requestRender();
        }
    }
    
    @Override
    public void onLinearFocusChanged(float[] focusPoints, float focusSize) {
        // Linear points go to the filter as reported, without the y flip used for the circle.
        this.linearFocusParams.setFocusPoints(focusPoints);
        this.linearFocusParams.setFocusSize(focusSize);
        if (this.imageProcessingView != null) {
            this.imageProcessingView.requestRender();
        }
    }
    
    /**
     * expanded is cleared first so any later layoutImageContainer pass keeps the collapsed set.
     * TransitionManager.go animates the root from its current bounds to the collapsed ones, and
     * the activity finishes only in onTransitionEnd. overridePendingTransition(0, 0) stops a
     * window animation from playing on top of the one just shown.
     */
    public final void animateOutAndFinish() {
        this.expanded = false;
        this.collapsedConstraints.applyTo(this.rootLayout);
        Transition changeBounds = new ChangeBounds();
        changeBounds.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {
            }
        });
        TransitionManager.go(new Scene(this.rootLayout), changeBounds);
    }
    
    public final void setupConstraints() {
        // The collapsed set is the layout as inflated; only the expanded set is changed.
        this.collapsedConstraints.clone(this.rootLayout);
        this.expandedConstraints.clone(this.rootLayout);
        // Clearing each TOP link before adding a new BOTTOM link stops the old anchor from
        // fighting the new one.
        this.expandedConstraints.clear(R.id.bottomcontainer, ConstraintSet.TOP);
        this.expandedConstraints.connect(R.id.bottomcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        this.expandedConstraints.clear(R.id.nav_top, ConstraintSet.TOP);
        this.expandedConstraints.connect(R.id.nav_top, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
    }
    
    /**
     * The rendering view is created once and reused; later calls clear its previous image before
     * setting the source again. It fills the container, whose size already matches the bitmap's
     * aspect ratio.
     */
    public final void showImageProcessing() {
        if (this.sourceBitmap != null) {
            if (this.imageProcessingView == null) {
                this.imageProcessingView = new ImageProcessingView(this);
                this.imageProcessingView.setScaleType(ImageProcessor.ScaleType.CENTER_CROP);
                this.imageContainer.addView(this.imageProcessingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            this.imageProcessingView.getImageProcessor().clearImage();
            this.imageProcessingView.setImage(this.sourceBitmap);
        }
        this.focusView.bringToFront();
    }
    
    public final void applyCircleFocus() {
        // The overlay is initialised from the container's current size, so this must run after
        // layoutImageContainer. Its circle (two point values and a size) and its linear focus
        // (three point values and a size) are then copied into the two filters, each with a 60 dp
        // feather.
        this.focusView.initFocus(this.imageContainer.getWidth(), this.imageContainer.getHeight());
        float[] circle = this.focusView.getCircle();
        this.circleFocusParams.setInverted(false);
        this.circleFocusParams.setFeather(DensityUtil.dpToPx(this, 60.0f));
        this.circleFocusParams.setFocusPoints(new float[]{circle[0], circle[1]});
        this.circleFocusParams.setFocusSize(circle[2]);
        float[] linearFocus = this.focusView.getLinearFocus(this.imageContainer.getWidth(), this.imageContainer.getHeight());
        this.linearFocusParams.setInverted(false);
        this.linearFocusParams.setFeather(DensityUtil.dpToPx(this, 60.0f));
        this.linearFocusParams.setFocusPoints(new float[]{linearFocus[0], linearFocus[1], linearFocus[2]});
        this.linearFocusParams.setFocusSize(linearFocus[3]);
        this.imageProcessingView.requestRender();
    }
    
    // Fits the image container to the bitmap's aspect ratio in both constraint sets
    public final void layoutImageContainer() {
        try {
            int margin = DensityUtil.dpToPx(this, 8.0f);
            int rootHeight = this.rootLayout.getHeight();
            // Each measured height of 0 means layout has not happened yet, so a fixed fallback is
            // used instead.
            if (rootHeight == 0) {
                rootHeight = DensityUtil.getRealScreenHeight(this);
            }
            int bannerHeight = this.bannerContainer.getHeight();
            if (bannerHeight == 0) {
                bannerHeight = this.bannerContainer.getVisibility() == View.VISIBLE ? 50 : 0;
            }
            int bottomHeight = this.bottomButtonView.getHeight();
            if (bottomHeight == 0) {
                bottomHeight = DensityUtil.dpToPx(this, 60.0f);
            }
            // Example at density 1: root 2000, banner 50, bottom 60 gives 2000 − 50 − 8 − 8 − 60 −
            // 50 = 1824 high, and a 1080 screen gives 1064 wide.
            int availableHeight = ((((rootHeight - DensityUtil.dpToPx(this, 50.0f)) - margin) - margin) - bottomHeight) - bannerHeight;
            int availableWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 16.0f);
            float availableRatio = ((float) availableWidth) / ((float) availableHeight);
            float imageRatio = ((float) this.sourceBitmap.getWidth()) / ((float) this.sourceBitmap.getHeight());
            int imageWidth = availableWidth;
            int imageHeight = availableHeight;
            // When the image is wider than the box, its width is fitted; otherwise its height is.
            // Example: a 4000×3000 image has ratio 1.333, which is above 1064/1824 = 0.583, so it
            // becomes 1064×798. Its top margin is (1824 − 798) / 2 = 513.
            if (imageRatio > availableRatio) {
                imageHeight = (int) (((float) availableWidth) / imageRatio);
            } else {
                imageWidth = (int) (((float) availableHeight) * imageRatio);
            }
            this.collapsedConstraints.constrainHeight(R.id.imagehandlecontainer, imageHeight);
            this.collapsedConstraints.constrainWidth(R.id.imagehandlecontainer, imageWidth);
            this.collapsedConstraints.setMargin(R.id.imagehandlecontainer, ConstraintSet.TOP, (availableHeight - imageHeight) / 2);
            this.expandedConstraints.constrainHeight(R.id.imagehandlecontainer, imageHeight);
            this.expandedConstraints.constrainWidth(R.id.imagehandlecontainer, imageWidth);
            // In the expanded layout the image is centred in the screen height minus banner, 150
            // and 16 dp, and clamped at 0 so a tall image starts at the top.
            int topMargin = ((DensityUtil.getScreenHeight(this) - DensityUtil.dpToPx(this, (this.bannerContainer.getVisibility() == View.VISIBLE ? 50 : 0) + 150 + 16)) - imageHeight) / 2;
            if (topMargin < 0) {
                topMargin = 0;
            }
            this.expandedConstraints.setMargin(R.id.imagehandlecontainer, ConstraintSet.TOP, topMargin);
            // Only the current set is applied, so the other set gets the new size when it is
            // switched to later.
            if (this.expanded) {
                this.expandedConstraints.applyTo(this.rootLayout);
            } else {
                this.collapsedConstraints.applyTo(this.rootLayout);
            }
            // Layout params are also set directly, so the container takes the size even before a
            // constraint set is applied again.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.imageContainer.getLayoutParams();
            layoutParams.height = imageHeight;
            layoutParams.width = imageWidth;
            this.imageContainer.requestLayout();
        } catch (Throwable e) {
            // Any failure is only logged, and the container keeps its previous size.
            ErrorLogger.log(e);
        }
    }
    
    public final void postDelayedLayoutAnimation() {
        // After 400 ms the expanded set is applied and animated; expanded is set so later layout
        // passes keep it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandedConstraints.applyTo(rootLayout);
                expanded = true;
                TransitionManager.go(new Scene(rootLayout), new ChangeBounds());
            }
        }, 400);
    }
    
    /**
     * The worker writes scaledBitmap, blurredBitmap and both filters' blur bitmaps off the UI
     * thread, then posts CircleBlurUiUpdate.
     */
    public void blurInBackground(boolean displayFocus) {
        // Each call starts a new thread. displayFocus is passed on to CircleBlurTask.
        new Thread(new CircleBlurTask(this, displayFocus)).start();
    }
    
   }
