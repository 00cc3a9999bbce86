/*
 * Shows the stored profile of the current user in an editable form and saves the changed name,
 * organization, gender, area and address to the server. Gender and area live in fields rather than
 * being read back from views: the gender checkboxes set currGender, and the area is picked in two
 * steps, a province picker whose choice loads that province's cities, then a city picker that
 * commits both names. The avatar is not edited here; tapping it opens EditAvatarActivity, and
 * onResume redraws it from the stored user. On a successful save the same values are written into
 * the stored user before the screen closes.
 */
package com.tormevio.jufu.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CityBean;
import com.tormevio.jufu.bean.ProvinceBean;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.databinding.ActivityEditUserInfoBinding;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.request.UserRequestUtils;
import com.tormevio.jufu.ui.base.BaseTopActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class EditUserInfoActivity extends BaseTopActivity {

    ActivityEditUserInfoBinding binding;
    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityEditUserInfoBinding.inflate(getLayoutInflater());
        return binding;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        initView();
        // refreshUserInfo, called next, overwrites this with the stored sex.
        currGender=1;
        refreshUserInfo();
        // Provinces are fetched once here; until they arrive, or if the request fails, tapping the
        // city row does nothing.
        getProvinceList();

    }
    private void initView() {
        binding.checkboxMale.setOnClickListener(v -> {
            currGender =1;
            setUserGenderResult();
        });
        binding.checkboxFemale.setOnClickListener(v -> {
            currGender =2;
            setUserGenderResult();
        });
        binding.llCity.setOnClickListener(v -> showPrivinceSelect());
        binding.btnSave.setOnClickListener(v -> saveBoyInfo());
        binding.imgAvatar.setOnClickListener(v -> {
            startActivity(EditAvatarActivity.class);
        });
    }
    /**
     * Only 1 selects male; every other value takes the female branch. Both checkboxes and both
     * labels are set each time so exactly one looks selected.
     */
    private void setUserGenderResult(){
        if(this.currGender==1){
            binding.checkboxMale.setSelected(true);
            binding.checkboxFemale.setSelected(false);
            binding.txtMale.setTextColor(ContextCompat.getColor(this,R.color.textColorPrimary));
            binding.txtFemaile.setTextColor(ContextCompat.getColor(this,R.color.textColorLight));
        }else{
            binding.checkboxMale.setSelected(false);
            binding.checkboxFemale.setSelected(true);
            binding.txtMale.setTextColor(ContextCompat.getColor(this,R.color.textColorLight));
            binding.txtFemaile.setTextColor(ContextCompat.getColor(this,R.color.textColorPrimary));
        }
    }
    private int currGender;
    private String currProvinceName;
    private String currCityName;
    /**
     * The current names are copied even when empty, so saving without picking a new area sends the
     * stored province and city unchanged. The area label is set only when a province exists, e.g.
     * province A and city B show as "A B".
     */
    private void refreshUserInfo(){
        UserInfoBean userBean= CurrentUserRepository.getUserBean(this);
        binding.editUserName.setText(userBean.realName);
        binding.editOrganizeName.setText(userBean.organizationName);
        this.currGender =userBean.sex;
        setUserGenderResult();
        if(!TextUtils.isEmpty(userBean.province)){
            binding.txtArea.setText(userBean.province+" "+userBean.city);;
        }
        this.currProvinceName =userBean.province;
        this.currCityName =userBean.city;
        binding.editAddress.setText(userBean.address);
        ImageLoaderHelper.displayImage(userBean.fullImgPhoto,binding.imgAvatar,R.mipmap.header_empty);
    }

    private void getProvinceList(){
        UserRequestUtils.getProvinceList(this, "", new MyObserver<List<ProvinceBean>>(this) {
            @Override
            public void onSuccess(List<ProvinceBean> result) {
                listProvinces=result;
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast("省份信息获取失败");
            }
        });
    }
    /**
     * Needs currProvinceBean, which only the province picker sets, so it is called only from
     * there. A successful load opens the city picker; a failed one leaves the previous area in
     * place.
     */
    private void getCityList(){
        showCommonProgressDialog();
        UserRequestUtils.getCityList(this, currProvinceBean.provinceCode, new MyObserver<List<CityBean>>(this) {
            @Override
            public void onSuccess(List<CityBean> result) {
                dismissCommonProgressDialog();
                listCitys=result;
                showCitySelect();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast("城市列表获取失败");
                dismissCommonProgressDialog();
            }
        });
    }

    /**
     * Province and city names change together only here, after a city is chosen, so cancelling the
     * city picker or getting an empty city list keeps the old area even though currProvinceBean
     * has moved on.
     */
    private void setAddressSelectResult(){
        this.currProvinceName=currProvinceBean.provinceName;
        this.currCityName=currCityBean.cityName;
        binding.txtArea.setText(this.currProvinceName+" "+this.currCityName);
    }
    private CityBean currCityBean;
    private List<CityBean>listCitys;
    private OptionsPickerView pvCityView;
    private void showCitySelect(){
        // A null or empty city list opens no picker.
        if(listCitys!=null&&listCitys.size()>0){
            ArrayList<String> listData=new ArrayList<>();
            for (CityBean bean:listCitys) {
                listData.add(bean.cityName);
            }
            // A new picker is built on each call and starts at the first row.
            pvCityView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The rows were built from listCitys in the same order, so options1 indexes
                    // straight back into it; picking the third row gives listCitys.get(2).
                    currCityBean=listCitys.get(options1);
                    setAddressSelectResult();
                }
            }).setTitleText("选择城市").setSelectOptions (0).build();
            pvCityView.setPicker(listData);
            pvCityView.show();
        }
    }

    private ProvinceBean currProvinceBean;
    private List<ProvinceBean>listProvinces;
    private OptionsPickerView pvPrivinceView;
    private void showPrivinceSelect(){
        if(listProvinces!=null&&listProvinces.size()>0){
            ArrayList<String> listData=new ArrayList<>();
            for (ProvinceBean bean:listProvinces) {
                listData.add(bean.provinceName);
            }
            pvPrivinceView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Same index mapping as the city picker; the chosen province is only
                    // remembered here until a city is picked.
                    currProvinceBean=listProvinces.get(options1);
                    getCityList();
                }
            }).setTitleText("选择省份").setSelectOptions (0).build();
            pvPrivinceView.setPicker(listData);
            pvPrivinceView.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the avatar, which EditAvatarActivity may have changed; unsaved edits stay.
        ImageLoaderHelper.displayImage(CurrentUserRepository.getUserBean(this).fullImgPhoto,binding.imgAvatar,R.mipmap.header_empty);
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.edit_user_info;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }


    /**
     * Name and organization must be non-empty; address may be blank. Gender goes as its number in
     * string form, e.g. 2 becomes "2", and the stored avatar URL is sent back as is, so saving
     * here never changes the avatar.
     */
    private void saveBoyInfo(){
        String userName= binding.editUserName.getText().toString();
        if(TextUtils.isEmpty(userName)){
            showToast("请输入姓名");
            return;
        }
        String orgName= binding.editOrganizeName.getText().toString();
        if(TextUtils.isEmpty(orgName)){
            showToast("请输入机构姓名");
            return;
        }
        String userAddress= binding.editAddress.getText().toString();

        // userBean is read before the request and updated in place on success, so the stored copy
        // gets exactly the values that were sent.
        UserInfoBean userBean= CurrentUserRepository.getUserBean(this);
        UserRequestUtils.modifyUserInfo(this, userBean.userId, userName, ""+ currGender,
                userBean.fullImgPhoto, orgName, currProvinceName, currCityName,
                userAddress, new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object result) {
                userBean.realName=userName;
                userBean.sex= currGender;
                userBean.organizationName=orgName;
                userBean.province=currProvinceName;
                userBean.city=currCityName;
                userBean.address=userAddress;
                CurrentUserRepository.saveUserBean(EditUserInfoActivity.this,userBean);
                showToast("更新成功");
                finish();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                // On failure the screen stays open with the edits intact so the user can retry.
                showToast(errorMsg);
            }
        });
    }
    private void initIntent() {

    }
}
