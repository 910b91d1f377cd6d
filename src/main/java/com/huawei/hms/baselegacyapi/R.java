package com.huawei.hms.baselegacyapi;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099983;
        public static final int emui_color_gray_10 = 2131099984;
        public static final int emui_color_gray_7 = 2131099985;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362897;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558488;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131886931;
        public static final int hms_bindfaildlg_message = 2131886932;
        public static final int hms_bindfaildlg_title = 2131886933;
        public static final int hms_confirm = 2131886934;
        public static final int hms_is_spoof = 2131886935;
        public static final int hms_spoof_hints = 2131886937;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951904;

        private style() {
        }
    }
}
