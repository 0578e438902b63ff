package com.belrevex.promises;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771973;
        public static final int adSizes = 2130771974;
        public static final int adUnitId = 2130771975;
        public static final int animation = 2130771970;
        public static final int banner_type = 2130771969;
        public static final int canShowMR = 2130771972;
        public static final int circleCrop = 2130771978;
        public static final int imageAspectRatio = 2130771977;
        public static final int imageAspectRatioAdjust = 2130771976;
        public static final int placementType = 2130771971;
        public static final int test_mode = 2130771968;
    }

    public static final class drawable {
        public static final int bluedefault = 2130837504;
        public static final int cloud = 2130837505;
        public static final int cloudgrass = 2130837506;
        public static final int download = 2130837507;
        public static final int favorite = 2130837508;
        public static final int favoritem = 2130837509;
        public static final int fb = 2130837510;
        public static final int gold = 2130837511;
        public static final int ic_launcher = 2130837512;
        public static final int info = 2130837513;
        public static final int more = 2130837514;
        public static final int next = 2130837515;
        public static final int preferences = 2130837516;
        public static final int previous = 2130837517;
        public static final int pro = 2130837518;
        public static final int rate = 2130837519;
        public static final int search = 2130837520;
        public static final int shuffle = 2130837521;
        public static final int t = 2130837522;
    }

    public static final class id {
        public static final int ScrollView = 2131230746;
        public static final int about = 2131230725;
        public static final int ad = 2131230723;
        public static final int addFavorite = 2131230738;
        public static final int adjust_height = 2131230720;
        public static final int adjust_width = 2131230721;
        public static final int app = 2131230726;
        public static final int appDetails = 2131230727;
        public static final int bold = 2131230768;
        public static final int bottomPanel = 2131230740;
        public static final int buttons = 2131230741;
        public static final int chFont = 2131230766;
        public static final int chTheme = 2131230758;
        public static final int clrFavs = 2131230771;
        public static final int developer = 2131230731;
        public static final int developerdetails = 2131230732;
        public static final int facebook = 2131230734;
        public static final int favorites = 2131230749;
        public static final int fifthI = 2131230764;
        public static final int firstI = 2131230760;
        public static final int fontSpinner = 2131230767;
        public static final int fourthI = 2131230763;
        public static final int hScrollView = 2131230759;
        public static final int italic = 2131230769;
        public static final int menu_settings = 2131230773;
        public static final int moreApps = 2131230730;
        public static final int motherLayout = 2131230724;
        public static final int next = 2131230744;
        public static final int nivTranslate = 2131230745;
        public static final int none = 2131230722;
        public static final int passage = 2131230747;
        public static final int passages = 2131230748;
        public static final int position = 2131230755;
        public static final int previous = 2131230743;
        public static final int pro = 2131230728;
        public static final int proVersion = 2131230772;
        public static final int rate = 2131230729;
        public static final int resultsMsg = 2131230754;
        public static final int screen = 2131230770;
        public static final int scroller = 2131230757;
        public static final int search = 2131230750;
        public static final int searchButton = 2131230753;
        public static final int searchText = 2131230752;
        public static final int secondI = 2131230761;
        public static final int settings = 2131230751;
        public static final int share = 2131230742;
        public static final int shuffle = 2131230737;
        public static final int sixthI = 2131230765;
        public static final int supportMe = 2131230736;
        public static final int thirdI = 2131230762;
        public static final int topic = 2131230739;
        public static final int total = 2131230756;
        public static final int twitter = 2131230733;
        public static final int website = 2131230735;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131099648;
    }

    public static final class layout {
        public static final int about = 2130903040;
        public static final int favorites = 2130903041;
        public static final int mainmenu = 2130903042;
        public static final int passage = 2130903043;
        public static final int search = 2130903044;
        public static final int searchresults = 2130903045;
        public static final int settings = 2130903046;
        public static final int spinner_entry = 2130903047;
    }

    public static final class menu {
        public static final int promises = 2131165184;
    }

    public static final class string {
        public static final int accept = 2130968577;
        public static final int app_name = 2130968578;
        public static final int auth_google_play_services_client_facebook_display_name = 2130968579;
        public static final int auth_google_play_services_client_google_display_name = 2130968580;
        public static final int common_google_play_services_unknown_issue = 2130968576;
        public static final int create_calendar_message = 2130968581;
        public static final int create_calendar_title = 2130968582;
        public static final int decline = 2130968583;
        public static final int fontSpnTitle = 2130968584;
        public static final int menu_settings = 2130968585;
        public static final int store_picture_message = 2130968586;
        public static final int store_picture_title = 2130968587;
        public static final int title_activity_main_menu = 2130968588;
    }

    public static final class style {
        public static final int AppTheme = 2131034112;
        public static final int Theme_IAPTheme = 2131034113;
    }

    public static final class styleable {
        public static final int[] AdView = {R.attr.test_mode, R.attr.banner_type, R.attr.animation, R.attr.placementType, R.attr.canShowMR};
        public static final int AdView_animation = 2;
        public static final int AdView_banner_type = 1;
        public static final int AdView_canShowMR = 4;
        public static final int AdView_placementType = 3;
        public static final int AdView_test_mode = 0;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
