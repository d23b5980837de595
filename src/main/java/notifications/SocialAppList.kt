package notifications

/** The messaging and social apps the notification box lists first and seeds into its excluded-apps table. */
object SocialAppList {
    val socialApps: Lazy<Set<String>> = lazy {
        setOf(
            "com.whatsapp", "com.facebook.katana", "com.facebook.orca", "com.instagram.android",
            "org.telegram.messenger", "com.twitter.android", "com.snapchat.android", "com.zhiliaoapp.musically",
            "com.tencent.mm", "jp.naver.line.android", "com.viber.voip", "com.skype.raider", "com.discord"
        )
    }
}
