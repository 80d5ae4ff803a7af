/*
 * Crop screen for the bitmap held in SharedBitmap.bitmap: it shows that bitmap in a CropImageView,
 * offers rotate and flip buttons and a horizontal list of aspect ratios, and on confirm writes the
 * cropped bitmap back to the same static field. The static field carries the image in both
 * directions; the result intent holds no data and only signals RESULT_OK. The caller has to fill
 * SharedBitmap.bitmap before starting this activity and read it back after a RESULT_OK result.
 */
package com.zaltevan.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;

import unnamed.AspectRatioItem;
import unnamed.AspectRatioAdapter;
import unnamed.SharedBitmap;
import unnamed.AppDrawableIds;
import unnamed.ViewIds;
import unnamed.LayoutIds;

import galdevio.camera.com.commonlib.CenterLinearManager;
import galdevio.camera.com.commonlib.activity.BaseActivity;

public class ImageCropActivity extends BaseActivity implements CropImageView.OnSetImageUriCompleteListener,CropImageView.OnCropImageCompleteListener {

    public ConstraintLayout constraintLayout;
    ConstraintSet constraintSetBegin = new ConstraintSet();
    ConstraintSet constraintSetEnd=new ConstraintSet();
    public ImageView closeButton;
    public ImageView sureButton;
    public ImageButton rotateButton;
    public ImageButton horizontalFlipButton;
    public ImageButton verticalFlipButton;

    public CropImageView cropImageView;

    public AspectRatioAdapter ratioAdapter;
    public RecyclerView ratioRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_cropimage_collage);

        constraintLayout=findViewById(ViewIds.constraintLayout);

        closeButton=findViewById(ViewIds.closebutton);
        sureButton=findViewById(ViewIds.surebutton);


        rotateButton=findViewById(ViewIds.rotatebutton);
        horizontalFlipButton=findViewById(ViewIds.horizonflipbutton);
        verticalFlipButton=findViewById(ViewIds.vertivalflipbutton);

        // These listeners read cropImageView when clicked, not when created, so the field being
        // assigned further down in onCreate does not matter.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCrop();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCrop();
            }
        });
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press turns the image by another 90 degrees inside the crop view.
                cropImageView.rotateImage(90);
            }
        });
        horizontalFlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.flipImageHorizontally();
            }
        });
        verticalFlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.flipImageVertically();
            }
        });

        cropImageView=findViewById(ViewIds.cropImageView);
        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);

        // Image input comes only from the static field; the intent is not read.
        cropImageView.setImageBitmap(SharedBitmap.bitmap);

        ratioRecyclerView=findViewById(ViewIds.ratiorecylerview);

        ratioAdapter=new AspectRatioAdapter();
        ArrayList<AspectRatioItem> datas=new ArrayList<>();
        // Free is listed first with a 0:0 ratio, ahead of the preset ratios.
        datas.add(new AspectRatioItem("Free", AppDrawableIds.ratio_free,AppDrawableIds.ratio_free_sel,0,0));
        datas.addAll(AspectRatioItem.getPresets());
        ratioAdapter.setItems(datas);
        ratioAdapter.setOnItemClickListener(new AspectRatioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AspectRatioItem data, int rowNumber) {

                // a ratio of 0:0 means free cropping
                if(data.ratioY>0 && data.ratioX>0)
                {
                    // For an item with ratioX 4 and ratioY 3 the crop frame is locked to 4:3; if
                    // either value is zero the else branch unlocks it.
                    cropImageView.setFixedAspectRatio(true);
                    cropImageView.setAspectRatio(data.ratioX,data.ratioY);
                }
                else
                {
                    cropImageView.setFixedAspectRatio(false);
                }
            }
        });

        ratioRecyclerView.setAdapter(ratioAdapter);

        // Horizontal and not reversed.
        CenterLinearManager linearLayoutManager=new CenterLinearManager(this,LinearLayoutManager.HORIZONTAL,false);

        ratioRecyclerView.setLayoutManager(linearLayoutManager);

    }

    /**
     * Both crop view callbacks are registered but do nothing; confirmCrop gets its result directly
     * from getCroppedImage.
     */
    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {

    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {

    }

    public void cancelCrop()
    {

        // Finishing without setResult gives the caller RESULT_CANCELED and leaves
        // SharedBitmap.bitmap unchanged.
        finish();
    }
    public void confirmCrop()
    {
        // getCroppedImage returns the cropped bitmap synchronously, and it replaces the shared
        // bitmap the caller will read.
        SharedBitmap.bitmap=cropImageView.getCroppedImage();

        Intent intent=new Intent();

        setResult(Activity.RESULT_OK,intent);

        finish();
        // Zero animations remove the closing transition, so the caller reappears at once.
        overridePendingTransition(0, 0);
    }
}
