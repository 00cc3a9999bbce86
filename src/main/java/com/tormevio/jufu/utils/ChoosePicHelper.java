/*
 * Wraps the PictureSelector gallery so screens can ask for images or videos in one call and get
 * the picked media back through OnChoosePicCallback. Every convenience method narrows its flags
 * down to the six-argument startPicker. That method fixes the shared settings (three grid columns,
 * previews, square 100x100 crop, no GIFs) and passes the caller's list in as the current
 * selection. Only a completed pick reaches the callback, and a cancel does nothing. The selector
 * always opens from the stored Activity, also when the helper was built from a Fragment.
 */
package com.tormevio.jufu.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class ChoosePicHelper {

    private Activity context;
    private Fragment fragment;
    private OnChoosePicCallback callBack;

    public ChoosePicHelper(Activity context, OnChoosePicCallback callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public ChoosePicHelper(Activity context, int desWidth, int desHeight, OnChoosePicCallback callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * The host activity is read here at construction, so build this only while the fragment is
     * attached, since getActivity returns null otherwise.
     */
    public ChoosePicHelper(Fragment fragment, OnChoosePicCallback callBack) {
        this(fragment.getActivity(), callBack);
        this.fragment = fragment;
    }

    //从相册选择
    public void picker(int max, List<LocalMedia> selectList) {
        // Image gallery with multiple selection, no camera tile and no crop.
        startPicker(false, max, true, selectList);
    }

    public void picker(int max, boolean multe, List<LocalMedia> selectList) {
        startPicker(false, max, multe, selectList);
    }

    /**
     * Passes isVideo true, so this opens a video-only gallery in single-selection mode with no
     * camera tile and no crop.
     */
    public void take(int max, List<LocalMedia> selectList) {
        startPicker(true, max, false, selectList);
    }

    /**
     * Maps the boolean to a PictureMimeType mode and always turns camera and crop off.
     */
    public void startPicker(boolean isVideo, int max, boolean multiSelect, List<LocalMedia> selectList) {
        int chooseMode = PictureMimeType.ofImage();
        int mode = isVideo ? PictureMimeType.ofVideo() : chooseMode;
        startPicker(mode, max, multiSelect, selectList, false, false);
    }

    /**
     * Same mapping as above, but the caller decides whether the camera tile appears in the grid.
     */
    public void startPicker(boolean isVideo, int max, boolean multiSelect, List<LocalMedia> selectList, boolean isCamera) {
        int chooseMode = PictureMimeType.ofImage();
        int mode = isVideo ? PictureMimeType.ofVideo() : chooseMode;
        startPicker(mode, max, multiSelect, selectList, isCamera, false);
    }

    /**
     * Exactly one image, starting from an empty selection; the caller chooses camera and crop, and
     * a crop uses the fixed square settings below.
     */
    public void startSinglePicker(boolean isCamera, boolean isCrop) {
        startPicker(PictureMimeType.ofImage(), 1, false, new ArrayList<>(), isCamera, isCrop);
    }

    /**
     * max caps how many items can be ticked, and selectList marks items as already chosen when the
     * grid opens, e.g. passing back a previous result keeps those ticked.
     */
    public void startPicker(int chooseMode, int max, boolean multiSelect, List<LocalMedia> selectList, boolean isCamera, boolean isCrop) {
        PictureSelector.create(context)
                .openGallery(chooseMode)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(max)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(multiSelect ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .selectionData(selectList)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(isCamera)
                .isZoomAnim(true)
                .isEnableCrop(isCrop)// 是否裁剪
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .cropImageWideHigh(100, 100)
                .withAspectRatio(1, 1)
                .showCropGrid(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With a null callback the picked list is simply dropped.
                        if (callBack != null) {
                            callBack.choosePicSuccess(result);
                        }
                    }

                    // Cancelling reaches no caller, since OnChoosePicCallback has no cancel
                    // method.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Receives the list handed back by the selector after a confirmed pick.
     */
    public interface OnChoosePicCallback {
        void choosePicSuccess(List<LocalMedia> list);
    }
}
