/*
 * Wraps a WeChat Open SDK IWXAPI, bound to the application context and the app id from AppKeys and
 * registered once in the constructor. Callers use it to start a login authorization, forward a
 * prepared payment request, or share a bitmap to a chat or the timeline; each path ends in
 * api.sendReq.
 */
package com.jallenia.drivingtest.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.jallenia.base.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import unnamed.AppKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WXWrapper {

    public static final Companion Companion = new Companion(null);

    private final IWXAPI api;

    private final Context context;
    private static boolean authPending;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public WXWrapper(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        // The application context keeps the API object from holding a passed-in Activity; the
        // third argument turns on the SDK's signature check.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context2.getApplicationContext(), AppKeys.getWechatAppId(), true);
        Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(...)");
        this.api = createWXAPI;
        createWXAPI.registerApp(AppKeys.getWechatAppId());
    }

    private final byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    public final void sendAuthRequest(String state) {
        // Without WeChat installed no request is sent and a toast is shown instead; state is
        // passed through unchanged.
        if (this.api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            this.api.sendReq(req);
            authPending = true;
            return;
        }
        ToastUtil.INSTANCE.showShort("您尚未安装微信");
    }

    public final void sendPayRequest(PayReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
        // A request without appId is dropped silently, with no toast or exception.
        if (req.appId != null) {
            this.api.sendReq(req);
        }
    }

    public final void shareImage(Bitmap bitmap, boolean toTimeline) {
        // A null or recycled bitmap is ignored without feedback.
        if (bitmap != null && !bitmap.isRecycled()) {
            WXImageObject wXImageObject = new WXImageObject(bitmap);
            WXMediaMessage wXMediaMessage = new WXMediaMessage();
            wXMediaMessage.mediaObject = wXImageObject;
            // The thumbnail is a 150x150 copy, stretched when the source is not square; PNG is
            // lossless, so quality 100 has no effect.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
            wXMediaMessage.thumbData = toPngBytes(createScaledBitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = wXMediaMessage;
            // 1 is the SDK's timeline scene and 0 its chat session scene.
            req.scene = toTimeline ? 1 : 0;
            this.api.sendReq(req);
        }
    }

    public final Context getContext() {
        return this.context;
    }
}
