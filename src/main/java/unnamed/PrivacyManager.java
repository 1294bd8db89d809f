/*
 * Singleton that keeps the user's privacy-policy consent under the "UserPrivacy" key, and reads a
 * "PublicMemorialDay" flag, through PreferenceHelper, using the context from APP.
 */
package unnamed;

import com.bratenor.cxhg.application.APP;

public class PrivacyManager {
    // 单例对象
    private static volatile PrivacyManager instance;

    // SharedPreference辅助类
    private final PreferenceHelper prefs;

    private PrivacyManager() {
        prefs = PreferenceHelper.getInstance();
    }

    public static PrivacyManager getInstance() {
        // 双重检查锁定
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否同意隐私政策结果
     */
    public boolean isUserPrivacyAccepted(){
        // The Boolean default makes get call getBoolean, so the result is never null; it stays
        // false until setUserPrivacyAccepted stores a value.
        return (boolean) prefs.get(APP.getContext(), "UserPrivacy", false);
    }

    public boolean isPublicMemorialDay(){
        // This class only reads this key; it reads false until something stores true.
        return (boolean) prefs.get(APP.getContext(), "PublicMemorialDay", false);
    }

    public void setUserPrivacyAccepted(boolean isAccepted){
        prefs.put(APP.getContext(), "UserPrivacy", isAccepted);
    }

}
