package com.tormevio.jufu.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormevio.jufu.MainApplication;
import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CommonItemEntity;
import com.tormevio.jufu.bean.MessageResultBean;
import com.tormevio.jufu.bean.UserInfoBean;
import com.tormevio.jufu.bean.VIPFeesBean;
import com.tormevio.jufu.constant.Constans;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.constant.rxevent.OnRefreshMessageEvent;
import com.tormevio.jufu.constant.rxevent.OnRefreshVipBuyEvent;
import com.tormevio.jufu.databinding.FragmentMineBinding;
import com.tormevio.jufu.helper.ImageLoaderHelper;
import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.request.MainRequestUtils;
import com.tormevio.jufu.request.UserRequestUtils;
import com.tormevio.jufu.ui.home.helper.HomeMenuHelper;
import com.tormevio.jufu.ui.mine.helper.MineMenuHelper;
import com.tormevio.jufu.ui.news.OperationYearListActivity;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;
import com.tormevio.jufu.ui.special.SpecialCourseListActivity;
import com.tormevio.jufu.utils.StringUtils;
import com.tormevio.jufu.wxapi.WXShareHelper;
import com.mb.hylibrary.baseui.BaseFragment;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;
import com.mb.hylibrary.util.Utils;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Hosts the "mine" page: user header, VIP card, menu grids and the unread-message red dot. Menu
 * clicks arrive through onMenuClick.
 */
public class MineFragment extends BaseFragment implements HomeMenuHelper.OnMenuClickListener {

    private static MineFragment instance;
    FragmentMineBinding binding;
    private MineMenuHelper mineMenuHelper;
    private Subscription eventSb;
    private Subscription eventSb2;
    private VIPFeesBean vipFeesBean;

    /**
     * Lazily creates a single shared fragment, so every caller gets the same object and the same
     * view state.
     */
    public static MineFragment getInstance() {
        if (instance == null) instance = new MineFragment();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is replaced every time the view is created. All later view updates go
        // through this field.
        binding = FragmentMineBinding.inflate(inflater);
        // 透明底bar
        StatusBarUtil.transparencyBar(getActivity());
        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so the VIP card listener and the menus exist before any data
        // fills them.
        initView();
        initObserverableEvent();
        // 请求用户数据
        syncUserInfo();
        refreshUserInfoView();
        // A successful or failed lookup posts OnRefreshMessageEvent. The subscription set up just
        // above handles it and updates the red dot.
        getUnReadMessageData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view subscribes afresh, so this one's subscriptions end with it.
        eventSb.unsubscribe();
        eventSb2.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the locally cached user each time the page returns to the front, so changes
        // saved elsewhere show up without a network call.
        refreshUserInfoView();
    }

    private void initObserverableEvent() {
        // A VIP purchase elsewhere posts this event. Re-syncing reloads the paid status, the
        // expiry date and the price.
        eventSb = RxBus.getDefault().toObserverable(OnRefreshVipBuyEvent.class)
                .subscribe(new Action1<OnRefreshVipBuyEvent>() {
                    @Override
                    public void call(OnRefreshVipBuyEvent onRefreshVipBuyEvent) {
                        syncUserInfo();
                    }
                });
        // 订阅新消息事件
        eventSb2 = RxBus.getDefault().toObserverable(OnRefreshMessageEvent.class).subscribe(new Action1<OnRefreshMessageEvent>() {
            @Override
            public void call(OnRefreshMessageEvent onRefreshMessageEvent) {
                // 展示新消息红点
                refreshMessageInfo();
            }
        });
    }

    private void initView() {
        UserInfoBean userBean = CurrentUserRepository.getUserBean(getContext());
        mineMenuHelper = new MineMenuHelper(getActivity(), this);

        List<CommonItemEntity> menuList = UserRequestUtils.getMineMenuList(userBean);
        mineMenuHelper.createMenuListView(binding.flMenuContainer, menuList);

        List<CommonItemEntity> operationList = UserRequestUtils.getMineOperationList();
        mineMenuHelper.createOperationListView(binding.flOperationContainer, operationList);

        binding.llMessageAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = WebUrl.getMessageCenterUrl(CurrentUserRepository.getCurrentUserId(getContext()));
                PageJumpHelper.jumpToWebView(getContext(), url, getContext().getString(R.string.setting_user_messages));
            }
        });

        // The card is screen width minus 30dp, with its height kept at a 69:31 ratio. For example,
        // 1050px wide gives 1050*31/69 = 471px, because integer division truncates.
        ViewGroup.LayoutParams layoutParams = binding.flVipBg.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(getActivity()) - Utils.dip2px(getActivity(), 30);
        layoutParams.height = layoutParams.width * 31 / 69;
        binding.flVipBg.setLayoutParams(layoutParams);

        binding.flVipBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until getVipPriceData has stored a price. A failed price
                // request leaves the card unresponsive.
                if (null == vipFeesBean) return;
                Bundle bundle = new Bundle();
                bundle.putString("VIP_FEE", StringUtils.formatDouble(vipFeesBean.vIPFees));
                bundle.putString("VIP_ORIGINAL_FEE", StringUtils.formatDouble(vipFeesBean.originalFees));
                startActivity(VIPRemarkViewActivity.class, bundle);
            }
        });

    }

    /**
     * Reads only the cached user bean and makes no request, so it is cheap enough to call from
     * onResume.
     */
    private void refreshUserInfoView() {
        UserInfoBean userBean = CurrentUserRepository.getUserBean(getContext());
        ImageLoaderHelper.displayImage(userBean.fullImgPhoto, binding.avatarAuthor, R.mipmap.header_empty);
        if (TextUtils.isEmpty(userBean.realName)) {
            binding.txtUser.setText("匿名用户");
        } else {
            binding.txtUser.setText(userBean.realName);
        }

        String phoneNumber = userBean.phoneNumber;
        // Numbers longer than 10 characters keep the first 3 and everything from index 7 onward.
        // For example, 13812345678 becomes 138****5678. Shorter numbers are shown unmasked.
        if (phoneNumber != null && phoneNumber.length() > 10) {
            phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }
        binding.txtAddress.setText("ID " + phoneNumber);
        binding.txtJob.setText(userBean.job);

        setVipViewInfo();
    }

    public void syncUserInfo() {
        // The async callback can arrive after the fragment has been detached. Without an activity
        // there is no context for the request.
        if (getActivity() == null) {
            return;
        }
        CurrentUserRepository.syncUserInfo(getActivity(), new CurrentUserRepository.OnSyncUserInfoListener() {
            @Override
            public void onSyncUserInfoSuccess(UserInfoBean userInfoBean) {
                // The user info is refreshed before the price request, so the card's paid state
                // reflects the newly synced bean.
                refreshUserInfoView();
                getVipPriceData();
            }

            @Override
            public void onSyncUserInfoFailed(String errMsg) {

            }
        });
    }


    private void getUnReadMessageData() {
        String userId = CurrentUserRepository.getCurrentUserId(getContext());
        MainRequestUtils.loadUnReadMessagedList(getContext(), userId, new MyObserver<MessageResultBean>(getContext()) {
            @Override
            public void onSuccess(MessageResultBean messageResultBean) {
                refreshUnReadMessageInfo(messageResultBean.totCount);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // A failed request is treated as zero unread messages, which hides the red dot.
                refreshUnReadMessageInfo(0);
            }
        });
    }

    private void refreshUnReadMessageInfo(int totalCount) {
        // Updates the process-wide flag first, then notifies every subscriber, this fragment
        // included, to redraw from it.
        if (totalCount > 0) {
            MainApplication.getInstance().haveNewMessage = true;
        } else {
            MainApplication.getInstance().haveNewMessage = false;
        }
        // 更新下消息中心
        RxBus.getDefault().post(new OnRefreshMessageEvent());
    }


    private void refreshMessageInfo() {
        LogUtil.d("refreshMessageInfo", "MineFragment");
        if (MainApplication.getInstance().haveNewMessage) {
            binding.ttRedpoint.setVisibility(View.VISIBLE);
        } else {
            binding.ttRedpoint.setVisibility(View.GONE);
        }
    }

    private void getVipPriceData() {
        UserInfoBean curBean = CurrentUserRepository.getUserBean(getContext());
        // The card's paid or unpaid look is applied before the price request, so it does not wait
        // on the network.
        if(curBean.isPaidUser){
            binding.tvVipEnddate.setText("会员有效期 "+curBean.strExpirationDate);
            binding.imgVipBg.setImageResource(R.mipmap.user_vip_bg);
        } else {
            binding.tvVipEnddate.setText("");
            binding.imgVipBg.setImageResource(R.mipmap.user_vip_bg_dark);
        }
        UserRequestUtils.getVipPriceInfo(getContext(), new MyObserver<VIPFeesBean>(getContext()) {
            @Override
            public void onSuccess(VIPFeesBean result) {
                MineFragment.this.dismissCommonProgressDialog();
                // The stored fee bean feeds the VIP card click. A null result keeps the card
                // inactive.
                vipFeesBean = result;
                if (null == vipFeesBean) return;
                setVipViewInfo();
            }

            @Override
            public void onFailure(int errCode, String msg) {
            }
        });
    }

    /**
     * Picks the card background and expiry text from the cached isPaidUser flag. Unpaid users get
     * an empty expiry line.
     */
    private void setVipViewInfo(){
        UserInfoBean curBean = CurrentUserRepository.getUserBean(getContext());
        if(curBean.isPaidUser){
            binding.tvVipEnddate.setText("会员有效期 "+curBean.strExpirationDate);
            binding.imgVipBg.setImageResource(R.mipmap.user_vip_bg);
        } else {
            binding.tvVipEnddate.setText("");
            binding.imgVipBg.setImageResource(R.mipmap.user_vip_bg_dark);
        }

    }

    @Override
    public void onMenuClick(CommonItemEntity menuEntity) {
        // itemId values come from the menu lists built in initView and are compared as strings.
        // itemId must be non-null, because equals is called on it.
        if (menuEntity.itemId.equals("1")) {
            // 专题课程
            Bundle bundle = new Bundle();
            bundle.putString("CATEGORY_ID", Constans.SPECIAL_CATEGORY_MY);
            startActivity(SpecialCourseListActivity.class, bundle);

        } else if (menuEntity.itemId.equals("2")) {

        } else if (menuEntity.itemId.equals("3")) {
            String url = WebUrl.getUserAddUrl(CurrentUserRepository.getCurrentUserId(getContext()));
            PageJumpHelper.jumpToWebView(getContext(), url, menuEntity.itemName);
        } else if (menuEntity.itemId.equals("4")) {
            // 优惠券
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.getUserCouponUrl(), menuEntity.itemName);
        } else if (menuEntity.itemId.equals("11")) {
            // 动态
            startActivity(OperationYearListActivity.class);
        } else if (menuEntity.itemId.equals("12")) {
            // 合作
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.getUserHezuoUrl(), menuEntity.itemName);
        } else if (menuEntity.itemId.equals("13")) {
            // 关于
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.getAboutUsUrl(), menuEntity.itemName);
        } else if (menuEntity.itemId.equals("14")) {
            // 分享
            WXShareHelper.showShareDialog(getActivity(), getContext().getString(R.string.app_name), "美术培训机构赋能新平台", WebUrl.getSharePath());
        } else if (menuEntity.itemId.equals("15")) {
            // 热线
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.getHotlineUrl(), menuEntity.itemName);
        } else if (menuEntity.itemId.equals("16")) {
            // 问答
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.getQAUrl(), menuEntity.itemName);
        } else if (menuEntity.itemId.equals("17")) {
            // 设置
            startActivity(UserSettingActivity.class);
        } else if (menuEntity.itemId.equals("18")) {
            // 社群
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.getUserShequnUrl(), menuEntity.itemName);
        }
    }
}
