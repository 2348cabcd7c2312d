package net.syvodor.snap.resources;

public final class R {

    public static final class string {
        public static final int camera_configuration = 2131230816;
        public static final int common_google_play_services_enable_button = 2131230739;
        public static final int common_google_play_services_enable_text = 2131230740;
        public static final int common_google_play_services_enable_title = 2131230741;
        public static final int common_google_play_services_install_button = 2131230742;
        public static final int common_google_play_services_install_text = 2131230743;
        public static final int common_google_play_services_install_title = 2131230744;
        public static final int common_google_play_services_notification_ticker = 2131230745;
        public static final int common_google_play_services_unknown_issue = 2131230746;
        public static final int common_google_play_services_unsupported_text = 2131230747;
        public static final int common_google_play_services_update_button = 2131230748;
        public static final int common_google_play_services_update_text = 2131230749;
        public static final int common_google_play_services_update_title = 2131230750;
        public static final int common_google_play_services_updating_text = 2131230751;
        public static final int common_google_play_services_wear_update_text = 2131230752;
        public static final int common_open_on_phone = 2131230753;
        public static final int common_signin_button_text = 2131230754;
        public static final int common_signin_button_text_long = 2131230755;
        public static final int device_configuration = 2131231009;
        public static final int support_email_template = 2131232789;
    }

    public static final class xml {
        public static final int cwac_camera_profile_htc_htc_mecha = 2131165184;
        public static final int cwac_camera_profile_htc_m7 = 2131165185;
        public static final int cwac_camera_profile_motorola_xt910_rtanz = 2131165186;
        public static final int cwac_camera_profile_samsung_corsicadd = 2131165187;
        public static final int cwac_camera_profile_samsung_d2att = 2131165188;
        public static final int cwac_camera_profile_samsung_d2spr = 2131165189;
        public static final int cwac_camera_profile_samsung_d2tmo = 2131165190;
        public static final int cwac_camera_profile_samsung_d2uc = 2131165191;
        public static final int cwac_camera_profile_samsung_d2vzw = 2131165192;
        public static final int cwac_camera_profile_samsung_gd1wifiue = 2131165193;
        public static final int cwac_camera_profile_samsung_ja3gxx = 2131165194;
        public static final int cwac_camera_profile_samsung_jflteuc = 2131165195;
        public static final int cwac_camera_profile_samsung_kyleproxx = 2131165196;
        public static final int cwac_camera_profile_samsung_m0xx = 2131165197;
        public static final int cwac_camera_profile_samsung_m3xx = 2131165198;
        public static final int cwac_camera_profile_samsung_yakju = 2131165199;
    }

    public static final class id {
        public static final int none = 2131755058;
        public static final int auto = 2131755080;
        public static final int dark = 2131755128;
        public static final int light = 2131755129;
        public static final int icon_only = 2131755125;
        public static final int standard = 2131755126;
        public static final int wide = 2131755127;
        public static final int adjust_width = 2131755104;
        public static final int adjust_height = 2131755103;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131558406;
    }

    public static final class styleable {
        public static final int[] EditPolygonImageView = {R.attr.editPolygonStrokeWidth, R.attr.magneticLineTreshold, R.attr.editPolygonHandleSize, R.attr.edgeColor, R.attr.cornerImageSrc, R.attr.edgeImageSrc};
        public static final int EditPolygonImageView_editPolygonStrokeWidth = 0;
        public static final int EditPolygonImageView_magneticLineTreshold = 1;
        public static final int EditPolygonImageView_editPolygonHandleSize = 2;
        public static final int EditPolygonImageView_edgeColor = 3;
        public static final int EditPolygonImageView_cornerImageSrc = 4;
        public static final int EditPolygonImageView_edgeImageSrc = 5;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int[] MagnifierView = {R.attr.magnifierImageSrc, R.attr.editPolygonMagnifier, R.attr.magnifierCrossSize, R.attr.magnifierCrossStrokeWidth, R.attr.magnifierStrokeWidth, R.attr.magnifierRadius, R.attr.magnifierMargin};
        public static final int MagnifierView_magnifierImageSrc = 0;
        public static final int MagnifierView_editPolygonMagnifier = 1;
        public static final int MagnifierView_magnifierCrossSize = 2;
        public static final int MagnifierView_magnifierCrossStrokeWidth = 3;
        public static final int MagnifierView_magnifierStrokeWidth = 4;
        public static final int MagnifierView_magnifierRadius = 5;
        public static final int MagnifierView_magnifierMargin = 6;
        public static final int[] PolygonView = {R.attr.polygonStrokeWidth, R.attr.polygonStrokeColor, R.attr.polygonFillColor};
        public static final int PolygonView_polygonStrokeWidth = 0;
        public static final int PolygonView_polygonStrokeColor = 1;
        public static final int PolygonView_polygonFillColor = 2;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837605;
        public static final int common_google_signin_btn_icon_dark = 2130837606;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837607;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837608;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837609;
        public static final int common_google_signin_btn_icon_disabled = 2130837610;
        public static final int common_google_signin_btn_icon_light = 2130837611;
        public static final int common_google_signin_btn_icon_light_focused = 2130837612;
        public static final int common_google_signin_btn_icon_light_normal = 2130837613;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837614;
        public static final int common_google_signin_btn_text_dark = 2130837615;
        public static final int common_google_signin_btn_text_dark_focused = 2130837616;
        public static final int common_google_signin_btn_text_dark_normal = 2130837617;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837618;
        public static final int common_google_signin_btn_text_disabled = 2130837619;
        public static final int common_google_signin_btn_text_light = 2130837620;
        public static final int common_google_signin_btn_text_light_focused = 2130837621;
        public static final int common_google_signin_btn_text_light_normal = 2130837622;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837623;
        public static final int googleg_disabled_color_18 = 2130837645;
        public static final int googleg_standard_color_18 = 2130837646;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131624159;
        public static final int common_google_signin_btn_text_light = 2131624160;
        public static final int common_google_signin_btn_tint = 2131624161;
        public static final int common_google_signin_btn_text_dark_default = 2131624004;
        public static final int common_google_signin_btn_text_dark_disabled = 2131624005;
        public static final int common_google_signin_btn_text_dark_focused = 2131624006;
        public static final int common_google_signin_btn_text_dark_pressed = 2131624007;
        public static final int common_google_signin_btn_text_light_default = 2131624008;
        public static final int common_google_signin_btn_text_light_disabled = 2131624009;
        public static final int common_google_signin_btn_text_light_focused = 2131624010;
        public static final int common_google_signin_btn_text_light_pressed = 2131624011;
    }

    public static final class dimen {
        public static final int document_thumbnail_size = 2131361971;
        public static final int edit_polygon_handle_size = 2131361978;
        public static final int magnetic_line_treshold = 2131361992;
        public static final int magnifier_cross_size = 2131361993;
        public static final int magnifier_cross_stroke_width = 2131361994;
        public static final int magnifier_margin = 2131361995;
        public static final int magnifier_raduis = 2131361996;
        public static final int magnifier_stroke_width = 2131361997;
        public static final int polygon_stroke_width = 2131362020;
        public static final int touch_focus_polygon_width = 2131362031;
    }

    public static final class attr {
        public static final int imageAspectRatioAdjust = 2130772342;
        public static final int imageAspectRatio = 2130772343;
        public static final int circleCrop = 2130772344;
        public static final int magnifierImageSrc = 2130772345;
        public static final int editPolygonMagnifier = 2130772346;
        public static final int magnifierCrossSize = 2130772347;
        public static final int magnifierCrossStrokeWidth = 2130772348;
        public static final int magnifierStrokeWidth = 2130772349;
        public static final int magnifierRadius = 2130772350;
        public static final int magnifierMargin = 2130772351;
        public static final int polygonStrokeWidth = 2130772405;
        public static final int polygonStrokeColor = 2130772406;
        public static final int polygonFillColor = 2130772407;
        public static final int buttonSize = 2130772443;
        public static final int colorScheme = 2130772444;
        public static final int scopeUris = 2130772445;
        public static final int editPolygonStrokeWidth = 2130772303;
        public static final int magneticLineTreshold = 2130772304;
        public static final int editPolygonHandleSize = 2130772305;
        public static final int edgeColor = 2130772306;
        public static final int cornerImageSrc = 2130772307;
        public static final int edgeImageSrc = 2130772308;
    }

    public static final class array {
        public static final int document_types = 2131296256;
    }
}
