/*
 * Stand-in for the passport SDK's configuration (no registry serves the SDK): what the app hands
 * to SapiAccountManager.init through its Builder.
 */
package com.baidu.sapi2;

import android.content.Context;

import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.sapi2.utils.enums.FastLoginFeature;
import com.baidu.sapi2.utils.enums.LoginShareStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SapiConfiguration {
    public final Context context;
    public final String tpl;
    public final String appId;
    public final String appKey;
    public final Domain environment;
    public final LoginShareStrategy loginShareStrategy;
    public final boolean customActionBarEnabled;
    public final boolean isNewLogin;
    public final boolean shareEnabled;
    public final boolean supportCountryCodeSelect;
    public final boolean debug;
    public final boolean initSofireSDK;
    public final List<FastLoginFeature> fastLoginFeatureList;
    public final String wxAppID;
    public final String qqAppID;
    public final String sinaAppID;
    public boolean isNightMode;
    public String userAgent;
    public RegisterLimitListener mCallbackRegisterLimitListener;

    private SapiConfiguration(Builder builder) {
        context = builder.context.getApplicationContext() != null ? builder.context.getApplicationContext() : builder.context;
        tpl = builder.tpl;
        appId = builder.appId;
        appKey = builder.appKey;
        environment = builder.environment;
        loginShareStrategy = builder.loginShareStrategy;
        customActionBarEnabled = builder.customActionBar;
        isNewLogin = builder.isNewLogin;
        shareEnabled = builder.enableShare;
        supportCountryCodeSelect = builder.supportCountryCodeSelect;
        debug = builder.debug;
        initSofireSDK = builder.initSofireSDK;
        fastLoginFeatureList = builder.fastLoginFeatures;
        wxAppID = builder.wxAppID;
        qqAppID = builder.qqAppID;
        sinaAppID = builder.sinaAppID;
    }

    public Context getContext() {
        return context;
    }

    /** The scale that SDK views are enlarged by; the stand-in keeps the layouts' own sizes. */
    public float getAdapterParamF() {
        return 1.0f;
    }

    public interface RegisterLimitListener {
        void callbackRegisterLimitListener();
    }

    public static class Builder {
        private final Context context;
        private String tpl;
        private String appId;
        private String appKey;
        private Domain environment = Domain.DOMAIN_ONLINE;
        private LoginShareStrategy loginShareStrategy = LoginShareStrategy.CHOICE;
        private boolean customActionBar;
        private boolean isNewLogin;
        private boolean enableShare;
        private boolean supportCountryCodeSelect;
        private boolean debug;
        private boolean initSofireSDK;
        private List<FastLoginFeature> fastLoginFeatures = Collections.emptyList();
        private String wxAppID;
        private String qqAppID;
        private String sinaAppID;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProductLineInfo(String tpl, String appId, String appKey) {
            this.tpl = tpl;
            this.appId = appId;
            this.appKey = appKey;
            return this;
        }

        public Builder setInitSofireSDKInPass(boolean init) {
            this.initSofireSDK = init;
            return this;
        }

        public Builder setRuntimeEnvironment(Domain environment) {
            this.environment = environment;
            return this;
        }

        public Builder initialShareStrategy(LoginShareStrategy strategy) {
            this.loginShareStrategy = strategy;
            return this;
        }

        public Builder customActionBar(boolean custom) {
            this.customActionBar = custom;
            return this;
        }

        public Builder isNewLogin(boolean newLogin) {
            this.isNewLogin = newLogin;
            return this;
        }

        public Builder enableShare(boolean enable) {
            this.enableShare = enable;
            return this;
        }

        public Builder setSupportCountryCodeSelect(boolean support) {
            this.supportCountryCodeSelect = support;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder fastLoginSupport(FastLoginFeature... features) {
            this.fastLoginFeatures = Arrays.asList(features);
            return this;
        }

        public Builder wxAppID(String id) {
            this.wxAppID = id;
            return this;
        }

        public Builder qqAppID(String id) {
            this.qqAppID = id;
            return this;
        }

        public Builder sinaAppID(String id) {
            this.sinaAppID = id;
            return this;
        }

        public SapiConfiguration build() {
            return new SapiConfiguration(this);
        }
    }
}
