// Stand-in for the push service's client library (JPush), which is not served: binding an alias
// always succeeds and is reported on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
	public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

	private JPushInterface() {
	}

	/** Reports code 0 with the given alias and tags to the callback, posted to the main looper. */
	public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
			final TagAliasCallback callback) {
		if (callback == null) {
			return;
		}
		// Unlike the real client, nothing reaches the push server.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.gotResult(0, alias, tags);
			}
		});
	}
}
