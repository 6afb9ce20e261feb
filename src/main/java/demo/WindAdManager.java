/*
 * Wraps one shared instance around the Sigmob ad SDK for a single activity: init starts the SDK,
 * may request the phone-state permission, and builds and preloads a reward video ad. playVideo
 * shows that ad when it is ready. The listener reports the outcome through onVideo to two
 * reporting managers and to the JavaScript bridge under the name playVideo. Each reward video that
 * starts playing triggers loading of the next one, so a fresh ad is requested while the current
 * one plays. showSplashAd needs init to have run first, since it builds its dialog from the stored
 * activity.
 */
package demo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;

public class WindAdManager {

    private static final String TAG = "js++";
    /**
     * Created eagerly when the class loads, so its field initializers, including OPTIONS, have run
     * before any caller can reach getInstance.
     */
    private static WindAdManager instance = new WindAdManager();

    public static WindAdManager getInstance() {
        return instance;
    }

    private Activity mActivity;
    private WindRewardVideoAd windRewardVideoAd;
    /**
     * Must be called before showSplashAd and playVideo. Until then mActivity and windRewardVideoAd
     * are null, and playVideo and loadRewardVideoAd do nothing.
     */
    public void init(Activity mActivity) {
        this.mActivity = mActivity;
        //初始化参数
        String appID = "YOUR_APP_ID";
        String appKey = "YOUR_APP_KEY";

        WindAds ads = WindAds.sharedAds();
        ads.startWithOptions(mActivity, new WindAdOptions(appID, appKey));
        ads.setDebugEnable(false);

        //检测权限
        //先判断是否获取了READ_PHONE_STATE权限
        if (mActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {

            //再判断是否因此权限被拒绝过
            if (!mActivity.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                //如果没有被拒绝过，就申请权限
                WindAds.requestPermission(mActivity);
            }
        }
        // The reward ad is built only after the SDK has been started above, and initRewardVideoAd
        // ends by loading it.
        initRewardVideoAd();
    }

    /**
     * Set to 0 on each load, 1 at play start, 2 at play end, 3 when a reward is granted and 4
     * after a play error.
     */
    private int videoState = 0;

    public void loadRewardVideoAd() {
        if (null != windRewardVideoAd) {
            videoState = 0;
            windRewardVideoAd.loadAd();
        }
    }
    public void initRewardVideoAd() {
        String PLACEMENT_ID = "YOUR_REWARD_PLACEMENT_ID";
        // The extra argument is null, and the OPTIONS map is the same instance the splash request
        // below receives.
        WindRewardAdRequest request = new WindRewardAdRequest(PLACEMENT_ID, null, OPTIONS);
        windRewardVideoAd = new WindRewardVideoAd(request);

        windRewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
            }

            //激励视频开始播放，同时预加载下一个广告
            @Override
            public void onRewardAdPlayStart(String placementId) {
                videoState = 1;
                loadRewardVideoAd();
            }

            //激励视频广告播放出错
            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {
                // Reports failure first, so the bridge gets "{\"ok\" : false}", and then loads a
                // replacement ad.
                onVideo(1, placementId);
                loadRewardVideoAd();
                // Set after the reload because loadRewardVideoAd resets videoState to 0; in the
                // reverse order the error state would be overwritten.
                videoState = 4;
            }

            //激励视频广告播放完毕
            @Override
            public void onRewardAdPlayEnd(String placementId) {
                videoState = 2;
            }

            //激励视频广告给予激励回调
            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                // Only a granted reward counts as success. If isReward() is false, nothing reaches
                // the bridge for this play.
                if(windRewardInfo.isReward()) {
                    videoState = 3;
                    onVideo(0, placementId);
                }
            }

            //激励视频广告被点击
            @Override
            public void onRewardAdClicked(String placementId) {
            }

            //激励视频广告被关闭
            @Override
            public void onRewardAdClosed(String placementId) {
            }
        });
        loadRewardVideoAd();
    }

    //视频回调
    private void onVideo(int ok, String placementId) {
        Log.d(TAG, "js++ onVideo:" + ok);
        String adPlatform = "sigmob";
        String adType = "reward";
        if (ok == 0) {
            GravityManager.getInstance().reportVideo(adPlatform, placementId, null, adType, null, 0.0f);
            JuLiangManager.getInstance().reportPlayVideo(true);
            JSBridge.callWithBack("playVideo", "{\"ok\" : true}");
        } else {
            JuLiangManager.getInstance().reportPlayVideo(false);
            JSBridge.callWithBack("playVideo", "{\"ok\" : false}");
        }
    }

    public void playVideo() {
        try {
            // When the ad is null or not ready, nothing is shown and no playVideo result reaches
            // the bridge, so the caller gets no callback for this call.
            if (null != windRewardVideoAd && windRewardVideoAd.isReady()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene_id", "场景ID");
                map.put("scene_desc", "场景描述");
                windRewardVideoAd.show(map);
            }
        } catch (Exception e) {
            // Exceptions from show are only printed; no failure is sent through onVideo.
            e.printStackTrace();
        }
    }
    /**
     * Package-private and empty, and shared by the reward and splash requests, so an entry added
     * here reaches both.
     */
    HashMap<String, Object> OPTIONS = new HashMap<>();

    public void showSplashAd() {
        // The dialog is shown before the ad is requested, so that its layout exists as the
        // container handed to loadAndShow at the end.
        ADSplashDialog adSplashDialog = new ADSplashDialog(mActivity);
        adSplashDialog.showSplash();

        String PLACEMENT_ID = "YOUR_SPLASH_PLACEMENT_ID";
        WindSplashAdRequest request = new WindSplashAdRequest(PLACEMENT_ID, null, OPTIONS);
        request.setDisableAutoHideAd(false);
        request.setFetchDelay(5);
        WindSplashAD splashAD = new WindSplashAD(request, new WindSplashADListener() {

            /**
             *  开屏广告加载成功
             *  @param placementId 广告位标识id
             */
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
            }

            /**
             *  开屏广告加载失败
             *  @param error 错误码
             *  @param placementId 广告位标识id
             */
            @Override
            public void onSplashAdLoadFail(WindAdError error, String placementId) {
                //开屏广告加载失败，关闭开屏窗口
                Log.d(TAG, "onSplashAdShowError: "+ error + " placementId: "+ placementId);
                // Load failure, show error, close and skip each dismiss the dialog. Any new ending
                // path needs the same call.
                adSplashDialog.dismissSplash();

            }

            /**
             *  开屏广告展示
             *  @param placementId 广告位标识id
             */
            @Override
            public void onSplashAdShow(String placementId) {
            }

            /**
             *  开屏广告展示失败
             *  @param error 展示错误码
             *  @param placementId 广告位标识id
             */
            @Override
            public void onSplashAdShowError(WindAdError error, String placementId) {
                adSplashDialog.dismissSplash();
            }

            /**
             *  开屏广告被点击
             *  @param placementId 广告位标识id
             */
            @Override
            public void onSplashAdClick(String placementId) {
            }

            /**
             * 开屏广告被用户关闭时被调用
             * @param placementId 广告位标识id
             */
            @Override
            public void onSplashAdClose(String placementId) {
                adSplashDialog.dismissSplash();
            }

            @Override
            public void onSplashAdSkip(String placementId) {
                adSplashDialog.dismissSplash();
            }
        });

        /**
         * 加载广告到指定控件上
         */
        splashAD.loadAndShow(adSplashDialog.getmLayout());
    }
}
