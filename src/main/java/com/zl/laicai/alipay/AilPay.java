/*
 * Starts an Alipay payment for an order string on a new thread. The result map comes back through
 * the caller's Handler as a message whose what is SDK_PAY_FLAG.
 */
package com.zl.laicai.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.socks.library.KLog;

import java.util.Map;

public class AilPay {
  public static final int SDK_PAY_FLAG = 1;



  public static void aliPay(final String orderInfo, final Activity mContext, final Handler mHandler) {

    KLog.e("============orderInfo====" +orderInfo);
   final Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(mContext);
            // payV2 blocks until the payment flow ends, which is why it runs off the main thread.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }
}
