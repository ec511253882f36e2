// Stand-in for the push service's client library (JPush), which is not served: only what the app calls.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	void gotResult(int responseCode, String alias, Set<String> tags);
}
