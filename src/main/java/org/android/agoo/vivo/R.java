package org.android.agoo.vivo;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static final int upush_notification_content_color = 2131100766;

        public static final int upush_notification_title_color = 2131100767;
    }

    public static final class id {

        private id() {
        }

        public static final int upush_notification_app_name = 2131366099;

        public static final int upush_notification_banner = 2131366100;

        public static final int upush_notification_content = 2131366101;

        public static final int upush_notification_content_layout = 2131366102;

        public static final int upush_notification_date = 2131366103;

        public static final int upush_notification_large_iv = 2131366104;

        public static final int upush_notification_shade_iv = 2131366105;

        public static final int upush_notification_small_icon = 2131366106;

        public static final int upush_notification_title = 2131366107;

        public static final int upush_notification_top_layout = 2131366108;
    }

    public static final class layout {
        private layout() {
        }

        public static final int upush_notification_banner_layout = 2131559546;

        public static final int upush_notification_shade_layout = 2131559547;

    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886471;
    }
}
