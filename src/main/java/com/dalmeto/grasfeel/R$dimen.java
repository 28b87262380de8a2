/*
 * Holds integer IDs for dimension resources as static final constants, used by Android resource
 * lookups to fetch a size. Fields appear in sorted text order, so a numeric name suffix sorts as
 * characters rather than as a number. The values rise with that order in three runs with no gaps:
 * the dp_ fields, then the sign_ fields, then the sp_ fields. A single larger jump separates the
 * dp_ run from moment_permission_sheet_min_height. The class has no methods and can't be
 * instantiated.
 */
package com.dalmeto.grasfeel;

/**
 * Java copies each static final int like these into the classes that read it, so a changed number
 * takes effect there only after those classes are rebuilt as well.
 */
public final class R$dimen {
    /**
     * Start of the dp_ run. Its 144 fields are one apart from 2131165339 here to 2131165482 at
     * dp_96, so any dp_ ID equals this value plus the field's place in the run.
     */
    public static final int dp_0 = 2131165339;
    /**
     * dp_0_1 and dp_0_5 follow dp_0 and come before dp_1, because the underscore is compared as
     * text after the common dp_0.
     */
    public static final int dp_0_1 = 2131165340;
    public static final int dp_0_5 = 2131165341;
    public static final int dp_1 = 2131165342;
    public static final int dp_10 = 2131165343;
    /**
     * dp_100 comes right after dp_10 and before dp_102 and dp_11, since names are compared one
     * character at a time: 1,0,0 beats 1,0,2 and 1,1.
     */
    public static final int dp_100 = 2131165344;
    /**
     * A separate field with its own ID, one above dp_100 and one below dp_102, so it must not be
     * confused with dp_100.
     */
    public static final int dp_100_f = 2131165345;
    public static final int dp_102 = 2131165346;
    public static final int dp_105 = 2131165347;
    public static final int dp_106 = 2131165348;
    public static final int dp_11 = 2131165349;
    public static final int dp_110 = 2131165350;
    public static final int dp_113 = 2131165351;
    public static final int dp_114 = 2131165352;
    public static final int dp_115 = 2131165353;
    public static final int dp_116 = 2131165354;
    public static final int dp_12 = 2131165355;
    public static final int dp_120 = 2131165356;
    public static final int dp_124 = 2131165357;
    public static final int dp_125 = 2131165358;
    public static final int dp_13 = 2131165359;
    public static final int dp_130 = 2131165360;
    public static final int dp_132 = 2131165361;
    public static final int dp_135 = 2131165362;
    public static final int dp_14 = 2131165363;
    public static final int dp_140 = 2131165364;
    public static final int dp_142 = 2131165365;
    public static final int dp_143 = 2131165366;
    public static final int dp_15 = 2131165367;
    public static final int dp_150 = 2131165368;
    public static final int dp_16 = 2131165369;
    public static final int dp_160 = 2131165370;
    public static final int dp_165 = 2131165371;
    public static final int dp_17 = 2131165372;
    public static final int dp_170 = 2131165373;
    public static final int dp_174 = 2131165374;
    public static final int dp_175 = 2131165375;
    public static final int dp_18 = 2131165376;
    public static final int dp_180 = 2131165377;
    public static final int dp_181 = 2131165378;
    public static final int dp_186 = 2131165379;
    public static final int dp_19 = 2131165380;
    public static final int dp_190 = 2131165381;
    public static final int dp_191 = 2131165382;
    public static final int dp_192 = 2131165383;
    public static final int dp_195 = 2131165384;
    /**
     * dp_2 (2131165385) follows dp_195 (2131165384), so a smaller number in the name does not mean
     * a smaller ID.
     */
    public static final int dp_2 = 2131165385;
    public static final int dp_20 = 2131165386;
    public static final int dp_200 = 2131165387;
    public static final int dp_21 = 2131165388;
    public static final int dp_210 = 2131165389;
    public static final int dp_214 = 2131165390;
    public static final int dp_22 = 2131165391;
    public static final int dp_220 = 2131165392;
    public static final int dp_225 = 2131165393;
    public static final int dp_226 = 2131165394;
    public static final int dp_23 = 2131165395;
    public static final int dp_230 = 2131165396;
    public static final int dp_238 = 2131165397;
    public static final int dp_24 = 2131165398;
    public static final int dp_247 = 2131165399;
    public static final int dp_25 = 2131165400;
    public static final int dp_250 = 2131165401;
    public static final int dp_26 = 2131165402;
    public static final int dp_260 = 2131165403;
    public static final int dp_267 = 2131165404;
    public static final int dp_270 = 2131165405;
    public static final int dp_278 = 2131165406;
    public static final int dp_279 = 2131165407;
    public static final int dp_28 = 2131165408;
    public static final int dp_280 = 2131165409;
    public static final int dp_290 = 2131165410;
    public static final int dp_3 = 2131165411;
    public static final int dp_30 = 2131165412;
    public static final int dp_300 = 2131165413;
    public static final int dp_318 = 2131165414;
    public static final int dp_32 = 2131165415;
    public static final int dp_320 = 2131165416;
    public static final int dp_33 = 2131165417;
    public static final int dp_330 = 2131165418;
    public static final int dp_335 = 2131165419;
    public static final int dp_34 = 2131165420;
    public static final int dp_343 = 2131165421;
    public static final int dp_345 = 2131165422;
    public static final int dp_35 = 2131165423;
    public static final int dp_36 = 2131165424;
    public static final int dp_360 = 2131165425;
    public static final int dp_37 = 2131165426;
    public static final int dp_370 = 2131165427;
    public static final int dp_38 = 2131165428;
    /**
     * dp_4 is 2131165429, 90 places into the run counted from dp_0 at 2131165339.
     */
    public static final int dp_4 = 2131165429;
    public static final int dp_40 = 2131165430;
    public static final int dp_400 = 2131165431;
    public static final int dp_41 = 2131165432;
    public static final int dp_42 = 2131165433;
    public static final int dp_43 = 2131165434;
    public static final int dp_430 = 2131165435;
    public static final int dp_44 = 2131165436;
    public static final int dp_45 = 2131165437;
    public static final int dp_450 = 2131165438;
    public static final int dp_46 = 2131165439;
    public static final int dp_47 = 2131165440;
    public static final int dp_472 = 2131165441;
    public static final int dp_48 = 2131165442;
    public static final int dp_49 = 2131165443;
    public static final int dp_5 = 2131165444;
    public static final int dp_50 = 2131165445;
    public static final int dp_500 = 2131165446;
    public static final int dp_52 = 2131165447;
    public static final int dp_54 = 2131165448;
    public static final int dp_55 = 2131165449;
    public static final int dp_56 = 2131165450;
    public static final int dp_57 = 2131165451;
    public static final int dp_58 = 2131165452;
    public static final int dp_59 = 2131165453;
    public static final int dp_6 = 2131165454;
    public static final int dp_60 = 2131165455;
    public static final int dp_600 = 2131165456;
    public static final int dp_62 = 2131165457;
    public static final int dp_65 = 2131165458;
    public static final int dp_66 = 2131165459;
    public static final int dp_68 = 2131165460;
    public static final int dp_69 = 2131165461;
    public static final int dp_7 = 2131165462;
    public static final int dp_70 = 2131165463;
    public static final int dp_72 = 2131165464;
    public static final int dp_720 = 2131165465;
    public static final int dp_73 = 2131165466;
    public static final int dp_75 = 2131165467;
    public static final int dp_76 = 2131165468;
    public static final int dp_78 = 2131165469;
    public static final int dp_8 = 2131165470;
    public static final int dp_80 = 2131165471;
    public static final int dp_81 = 2131165472;
    public static final int dp_83 = 2131165473;
    public static final int dp_84 = 2131165474;
    public static final int dp_85 = 2131165475;
    public static final int dp_86 = 2131165476;
    public static final int dp_88 = 2131165477;
    public static final int dp_9 = 2131165478;
    public static final int dp_90 = 2131165479;
    public static final int dp_93 = 2131165480;
    public static final int dp_95 = 2131165481;
    /**
     * Last of the dp_ run: 2131165339 plus 143 gives 2131165482.
     */
    public static final int dp_96 = 2131165482;
    /**
     * This ID is 756 above dp_96 (2131166238 minus 2131165482), the one gap between the dp_ run
     * and what follows.
     */
    public static final int moment_permission_sheet_min_height = 2131166238;
    /**
     * The five sign_ fields run one apart, 2131166454 to 2131166458, and the sp_ run continues
     * directly from them.
     */
    public static final int sign_background_height = 2131166454;
    public static final int sign_balance_top = 2131166455;
    public static final int sign_calendar_height = 2131166456;
    public static final int sign_calendar_width = 2131166457;
    public static final int sign_success_title = 2131166458;
    /**
     * The nineteen sp_ fields run without a gap from 2131166459 to 2131166477, starting one above
     * sign_success_title.
     */
    public static final int sp_10 = 2131166459;
    public static final int sp_11 = 2131166460;
    public static final int sp_12 = 2131166461;
    public static final int sp_13 = 2131166462;
    public static final int sp_14 = 2131166463;
    public static final int sp_15 = 2131166464;
    public static final int sp_16 = 2131166465;
    public static final int sp_17 = 2131166466;
    public static final int sp_18 = 2131166467;
    public static final int sp_20 = 2131166468;
    public static final int sp_22 = 2131166469;
    public static final int sp_24 = 2131166470;
    public static final int sp_25 = 2131166471;
    public static final int sp_30 = 2131166472;
    public static final int sp_32 = 2131166473;
    public static final int sp_40 = 2131166474;
    public static final int sp_48 = 2131166475;
    /**
     * sp_8 and sp_9 come last (2131166476 and 2131166477) because the character 8 sorts after the
     * 4 of sp_48.
     */
    public static final int sp_8 = 2131166476;
    public static final int sp_9 = 2131166477;

    /**
     * Private, so no instance can be made; every member is static.
     */
    private R$dimen() {
    }
}
