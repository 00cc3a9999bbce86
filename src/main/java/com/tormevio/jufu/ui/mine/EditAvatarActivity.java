/*
 * Lets the user replace their avatar either by choosing one of the server's system avatars in a
 * four-column grid or by picking a local picture and uploading it. The activity feeds its own
 * grid: the data provider is built with this activity, which supplies the item layout, binds each
 * cell and returns avatarBeans once the avatar list request fills it. Both paths end in
 * updateAvatarInfo, which sends one of a photo id or an uploaded image URL, then syncs the user
 * profile and closes the screen. The upload path runs strictly in order: pick, fetch an upload
 * token, upload the file, then update the profile.
 */
package com.tormevio.jufu.ui.mine;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.QiNiuTokenBean;
import com.tormevio.jufu.bean.SystemAvatarBean;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.databinding.ActivityEditAvatarBinding;
import com.tormevio.jufu.framework.qiniu.QiNiuUploadHelper;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.request.MainRequestUtils;
import com.tormevio.jufu.request.UserRequestUtils;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.tormevio.jufu.utils.ChoosePicHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.mb.hylibrary.components.CircleImageView;
import com.mb.hylibrary.components.quickrecyclerview.SimpleDataProvider;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditAvatarActivity extends BaseTopActivity implements SimpleDataProvider.QuickRecyclerViewInterface<SystemAvatarBean>, ChoosePicHelper.OnChoosePicCallback {

    ActivityEditAvatarBinding binding;
    /**
     * Null until the system avatar request succeeds, and still null if it fails; getData hands
     * this field to the grid.
     */
    List<SystemAvatarBean>avatarBeans;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityEditAvatarBinding.inflate(getLayoutInflater());
        return binding;
    }

    private QiNiuUploadHelper qiNiuUploadHelper;
    private ChoosePicHelper choosePicHelper;
    /**
     * Holds the latest picker result; it is cleared and refilled on each pick, and only its first
     * entry is uploaded.
     */
    private List<LocalMedia> localMedia=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SimpleDataProvider<SystemAvatarBean> dataProvider = new SimpleDataProvider(this);

        // Four avatars per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,4);
        binding.quickRecyclerView.getRecyclerView().setLayoutManager(gridLayoutManager);
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);
        qiNiuUploadHelper=new QiNiuUploadHelper();
        choosePicHelper=new ChoosePicHelper(this,this);

        // getData returns avatarBeans, so the grid refresh comes after the assignment; on failure
        // the refresh runs with the list still unset and the empty view is shown.
        UserRequestUtils.getSysUserAvatarList(this, new MyObserver<List<SystemAvatarBean>>(this) {
            @Override
            public void onSuccess(List<SystemAvatarBean> result) {
                avatarBeans=result;
                dataProvider.onPullRefresh();
                // An empty list from the server gets the same empty-view status as a failed
                // request.
                if(avatarBeans.size()<=0){
                    binding.quickRecyclerView.getEmptyView().setStatus(1);
                }
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                dataProvider.onPullRefresh();
                binding.quickRecyclerView.getEmptyView().setStatus(1);
            }
        });
        binding.txtUpload.setOnClickListener(v -> {
            // Without read permission only the request is made; the picker is not opened on this
            // tap.
            if (!checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)){
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            }else{
                choosePicHelper.startSinglePicker(true,true);
            }
        });
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.activity_edit_avatar_item;
    }

    @Override
    public void convert(BaseViewHolder helper, SystemAvatarBean item) {
        CircleImageView imgAvatar=helper.getView(R.id.img_avatar);
        ImageLoaderHelper.displayImage(item.photoUrl,imgAvatar,R.mipmap.header_empty);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A system avatar is set by its id with an empty image URL; the upload path does the
        // reverse.
        updateAvatarInfo("",((SystemAvatarBean) adapter.getData().get(position)).photoId.toString());

    }

    @Override
    public List<SystemAvatarBean> getData() {
        return avatarBeans;
    }


    @Override
    protected int getTitleStrRes() {
        return R.string.choose_avatar;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    //选中头像修改头像信息
    private void updateAvatarInfo(String imgUrl,String photoId){
        // Each caller passes one of imgUrl and photoId and leaves the other empty. On success the
        // profile is synced before the screen closes; on failure the error text is shown and the
        // user stays here to try again.
        UserRequestUtils.modifyUserAvatar(this, CurrentUserRepository.getCurrentUserId(this),
                imgUrl,photoId, new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d("modifyUserAvatar onSuccess");
                syncUserInfo();
                showToast("更新头像成功");
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                LogUtil.d("modifyUserAvatar onSuccess");
                showToast(errorMsg);
            }
        });
    }

    //同步用户资料
    public void syncUserInfo(){
        // Finishes on both outcomes, so a failed sync still closes the screen once the avatar
        // change itself has gone through.
        CurrentUserRepository.syncUserInfo(this, new CurrentUserRepository.OnSyncUserInfoListener() {
            @Override
            public void onSyncUserInfoSuccess(UserInfoBean resultBean) {
                finish();
            }

            @Override
            public void onSyncUserInfoFailed(String msg) {
                finish();
            }
        });
    }


    @Override
    public void choosePicSuccess(List<LocalMedia> result) {
        // Cleared first so a previous pick is never mixed into this upload.
        localMedia.clear();
        localMedia.addAll(result);
        if (localMedia != null && localMedia.size()>0) {
            LocalMedia media=localMedia.get(0);
            List<String>files=new ArrayList<>();
            // Only the first item's cut path is uploaded, as a one-file list.
            files.add(media.getCutPath());
            // Every later branch dismisses this dialog before reporting, whether the upload
            // succeeds, fails or no token comes back.
            showCommonProgressDialog("正在上传...", true);
            MainRequestUtils.getQiuNiuToken(this, new MyObserver<QiNiuTokenBean>(this) {
                @Override
                public void onSuccess(QiNiuTokenBean result) {
                    // A null result or empty token counts as an upload failure and the upload is
                    // not tried.
                    if (result != null && !TextUtils.isEmpty(result.token)) {
                        qiNiuUploadHelper.start(result.token, files, new QiNiuUploadHelper.OnQiNiuUploadCallback() {
                            @Override
                            public void onUploadSuccess(ArrayList<String> finishUrls) {
                                dismissCommonProgressDialog();
                                // The first uploaded URL becomes the new avatar; an empty result
                                // list dismisses the dialog and changes nothing.
                                if (finishUrls != null&& finishUrls.size()>0) {
                                    updateAvatarInfo(finishUrls.get(0),"");
                                }
                            }

                            @Override
                            public void onUploadSuccess(Map<String, String> finishUrlsMap) {

                            }

                            @Override
                            public void onUploadProcess(double percent) {

                            }

                            @Override
                            public void onUploadFailed() {
                                dismissCommonProgressDialog();
                                showToast("上传失败！");
                            }
                        });
                    } else {
                        dismissCommonProgressDialog();
                        showToast("上传失败");
                    }
                }

                @Override
                public void onFailure(int status, String errorMsg) {
                    dismissCommonProgressDialog();
                    showToast("上传失败");
                }
            });
        }
    }
}
