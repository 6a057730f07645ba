package com.zb.byjy;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int barColor = 2130968700;

    public static final int barWidthRatio = 2130968702;

    public static final int columnCount = 2130968972;

    public static final int defaultHeight = 2130969044;

    public static final int indicatorColor = 2130969269;

    public static final int indicatorName = 2130969273;

    public static final int maxHeight = 2130969483;

    public static final int maxHeightRatio = 2130969484;

    public static final int maxWidth = 2130969488;

    public static final int minHeight = 2130969515;

    public static final int minWidth = 2130969519;

    public static final int civ_border_color = 2130968879;

    public static final int civ_border_overlay = 2130968880;

    public static final int civ_border_width = 2130968881;

    public static final int civ_fill_color = 2130968882;

    public static final int clipBorderWidth = 2130968885;

    public static final int clipType = 2130968886;

    public static final int mHorizontalPadding = 2130969429;

    public static final int editTextType = 2130969095;

    public static final int emptyPaddingLeft = 2130969107;

    public static final int emptyPaddingTop = 2130969108;

    public static final int halfBaseOfLeg = 2130969224;

    public static final int padding = 2130969613;

    public static final int progress_reached_bar_height = 2130969673;

    public static final int progress_reached_color = 2130969674;

    public static final int progress_text_color = 2130969675;

    public static final int progress_text_offset = 2130969676;

    public static final int progress_text_size = 2130969677;

    public static final int progress_text_visibility = 2130969678;

    public static final int progress_unreached_bar_height = 2130969679;

    public static final int progress_unreached_color = 2130969680;

    public static final int radius = 2130969689;

    public static final int cornerRadius1 = 2130969009;

    public static final int shadowColor = 2130969744;

    public static final int strokeWidth1 = 2130969891;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int black_20 = 2131099682;

    public static final int btn_rect_alpha = 2131099690;

    public static final int colorAccent = 2131099720;

    public static final int colorPrimary = 2131099721;

    public static final int colorPrimaryDark = 2131099722;

    public static final int color_0281FF = 2131099723;

    public static final int color_0879F0 = 2131099724;

    public static final int color_1A = 2131099725;

    public static final int color_1CA04D = 2131099726;

    public static final int color_1CBD9D = 2131099727;

    public static final int color_295B88 = 2131099728;

    public static final int color_2CC2D4 = 2131099729;

    public static final int color_2CD3A3 = 2131099730;

    public static final int color_2D4773 = 2131099731;

    public static final int color_2D75E6 = 2131099732;

    public static final int color_304979 = 2131099733;

    public static final int color_333 = 2131099734;

    public static final int color_333_20 = 2131099735;

    public static final int color_3A3F44 = 2131099736;

    public static final int color_44A2FC = 2131099737;

    public static final int color_4AA9FB = 2131099738;

    public static final int color_506793 = 2131099739;

    public static final int color_59 = 2131099740;

    public static final int color_5E6779 = 2131099741;

    public static final int color_66 = 2131099742;

    public static final int color_697EFD = 2131099743;

    public static final int color_697EFD_50 = 2131099744;

    public static final int color_7DB1FC = 2131099745;

    public static final int color_7DB1FC_50 = 2131099746;

    public static final int color_808080 = 2131099747;

    public static final int color_8647E5 = 2131099748;

    public static final int color_878B94 = 2131099749;

    public static final int color_8B8F93 = 2131099750;

    public static final int color_8C98B1 = 2131099751;

    public static final int color_9196A1 = 2131099752;

    public static final int color_929EB5 = 2131099753;

    public static final int color_9FA6AE = 2131099754;

    public static final int color_A4ACBB = 2131099755;

    public static final int color_B1B7C3 = 2131099756;

    public static final int color_C4C9CA = 2131099757;

    public static final int color_CCC = 2131099758;

    public static final int color_D9EFFA = 2131099759;

    public static final int color_DCEAF8 = 2131099760;

    public static final int color_DDE3E9 = 2131099761;

    public static final int color_E05622 = 2131099762;

    public static final int color_E1F0FF = 2131099763;

    public static final int color_E3EAF2 = 2131099764;

    public static final int color_E4F2FF = 2131099765;

    public static final int color_E9F2F0 = 2131099766;

    public static final int color_EBF3F8 = 2131099767;

    public static final int color_EF = 2131099768;

    public static final int color_EFB87D_10 = 2131099769;

    public static final int color_F06009 = 2131099770;

    public static final int color_F1951C = 2131099771;

    public static final int color_F32F2F = 2131099772;

    public static final int color_F3F4F5 = 2131099773;

    public static final int color_F4 = 2131099774;

    public static final int color_F4F5F7 = 2131099775;

    public static final int color_F5F6F7 = 2131099776;

    public static final int color_F7F7F7 = 2131099777;

    public static final int color_F87D04 = 2131099778;

    public static final int color_FCAE06 = 2131099779;

    public static final int color_FF643A = 2131099780;

    public static final int color_jky = 2131099781;

    public static final int color_jxjy = 2131099782;

    public static final int color_train = 2131099783;

    public static final int line_gray = 2131099858;

    public static final int red = 2131100511;

    public static final int text_hint = 2131100526;

    public static final int transparent = 2131100529;

    public static final int white = 2131100530;
  }

  public static final class dimen {
    private dimen() {}

    public static final int qb_px_0 = 2131166048;

    public static final int qb_px_1 = 2131166049;

    public static final int qb_px_10 = 2131166050;

    public static final int qb_px_100 = 2131166051;

    public static final int qb_px_101 = 2131166052;

    public static final int qb_px_102 = 2131166053;

    public static final int qb_px_103 = 2131166054;

    public static final int qb_px_104 = 2131166055;

    public static final int qb_px_105 = 2131166056;

    public static final int qb_px_106 = 2131166057;

    public static final int qb_px_107 = 2131166058;

    public static final int qb_px_108 = 2131166059;

    public static final int qb_px_109 = 2131166060;

    public static final int qb_px_11 = 2131166061;

    public static final int qb_px_110 = 2131166062;

    public static final int qb_px_111 = 2131166063;

    public static final int qb_px_112 = 2131166064;

    public static final int qb_px_113 = 2131166065;

    public static final int qb_px_114 = 2131166066;

    public static final int qb_px_115 = 2131166067;

    public static final int qb_px_116 = 2131166068;

    public static final int qb_px_117 = 2131166069;

    public static final int qb_px_118 = 2131166070;

    public static final int qb_px_119 = 2131166071;

    public static final int qb_px_12 = 2131166072;

    public static final int qb_px_120 = 2131166073;

    public static final int qb_px_121 = 2131166074;

    public static final int qb_px_122 = 2131166075;

    public static final int qb_px_123 = 2131166076;

    public static final int qb_px_124 = 2131166077;

    public static final int qb_px_125 = 2131166078;

    public static final int qb_px_126 = 2131166079;

    public static final int qb_px_127 = 2131166080;

    public static final int qb_px_128 = 2131166081;

    public static final int qb_px_129 = 2131166082;

    public static final int qb_px_13 = 2131166083;

    public static final int qb_px_130 = 2131166084;

    public static final int qb_px_131 = 2131166085;

    public static final int qb_px_132 = 2131166086;

    public static final int qb_px_133 = 2131166087;

    public static final int qb_px_134 = 2131166088;

    public static final int qb_px_135 = 2131166089;

    public static final int qb_px_136 = 2131166090;

    public static final int qb_px_137 = 2131166091;

    public static final int qb_px_138 = 2131166092;

    public static final int qb_px_139 = 2131166093;

    public static final int qb_px_14 = 2131166094;

    public static final int qb_px_140 = 2131166095;

    public static final int qb_px_141 = 2131166096;

    public static final int qb_px_142 = 2131166097;

    public static final int qb_px_143 = 2131166098;

    public static final int qb_px_144 = 2131166099;

    public static final int qb_px_145 = 2131166100;

    public static final int qb_px_146 = 2131166101;

    public static final int qb_px_147 = 2131166102;

    public static final int qb_px_148 = 2131166103;

    public static final int qb_px_149 = 2131166104;

    public static final int qb_px_15 = 2131166105;

    public static final int qb_px_150 = 2131166106;

    public static final int qb_px_151 = 2131166107;

    public static final int qb_px_152 = 2131166108;

    public static final int qb_px_153 = 2131166109;

    public static final int qb_px_154 = 2131166110;

    public static final int qb_px_155 = 2131166111;

    public static final int qb_px_156 = 2131166112;

    public static final int qb_px_157 = 2131166113;

    public static final int qb_px_158 = 2131166114;

    public static final int qb_px_159 = 2131166115;

    public static final int qb_px_16 = 2131166116;

    public static final int qb_px_160 = 2131166117;

    public static final int qb_px_161 = 2131166118;

    public static final int qb_px_162 = 2131166119;

    public static final int qb_px_163 = 2131166120;

    public static final int qb_px_164 = 2131166121;

    public static final int qb_px_165 = 2131166122;

    public static final int qb_px_166 = 2131166123;

    public static final int qb_px_167 = 2131166124;

    public static final int qb_px_168 = 2131166125;

    public static final int qb_px_169 = 2131166126;

    public static final int qb_px_17 = 2131166127;

    public static final int qb_px_170 = 2131166128;

    public static final int qb_px_171 = 2131166129;

    public static final int qb_px_172 = 2131166130;

    public static final int qb_px_173 = 2131166131;

    public static final int qb_px_174 = 2131166132;

    public static final int qb_px_175 = 2131166133;

    public static final int qb_px_176 = 2131166134;

    public static final int qb_px_177 = 2131166135;

    public static final int qb_px_178 = 2131166136;

    public static final int qb_px_179 = 2131166137;

    public static final int qb_px_18 = 2131166138;

    public static final int qb_px_180 = 2131166139;

    public static final int qb_px_181 = 2131166140;

    public static final int qb_px_182 = 2131166141;

    public static final int qb_px_183 = 2131166142;

    public static final int qb_px_184 = 2131166143;

    public static final int qb_px_185 = 2131166144;

    public static final int qb_px_186 = 2131166145;

    public static final int qb_px_187 = 2131166146;

    public static final int qb_px_188 = 2131166147;

    public static final int qb_px_189 = 2131166148;

    public static final int qb_px_19 = 2131166149;

    public static final int qb_px_190 = 2131166150;

    public static final int qb_px_191 = 2131166151;

    public static final int qb_px_192 = 2131166152;

    public static final int qb_px_193 = 2131166153;

    public static final int qb_px_194 = 2131166154;

    public static final int qb_px_195 = 2131166155;

    public static final int qb_px_196 = 2131166156;

    public static final int qb_px_197 = 2131166157;

    public static final int qb_px_198 = 2131166158;

    public static final int qb_px_199 = 2131166159;

    public static final int qb_px_2 = 2131166160;

    public static final int qb_px_20 = 2131166161;

    public static final int qb_px_200 = 2131166162;

    public static final int qb_px_201 = 2131166163;

    public static final int qb_px_202 = 2131166164;

    public static final int qb_px_203 = 2131166165;

    public static final int qb_px_204 = 2131166166;

    public static final int qb_px_205 = 2131166167;

    public static final int qb_px_206 = 2131166168;

    public static final int qb_px_207 = 2131166169;

    public static final int qb_px_208 = 2131166170;

    public static final int qb_px_209 = 2131166171;

    public static final int qb_px_21 = 2131166172;

    public static final int qb_px_210 = 2131166173;

    public static final int qb_px_211 = 2131166174;

    public static final int qb_px_212 = 2131166175;

    public static final int qb_px_213 = 2131166176;

    public static final int qb_px_214 = 2131166177;

    public static final int qb_px_215 = 2131166178;

    public static final int qb_px_216 = 2131166179;

    public static final int qb_px_217 = 2131166180;

    public static final int qb_px_218 = 2131166181;

    public static final int qb_px_219 = 2131166182;

    public static final int qb_px_22 = 2131166183;

    public static final int qb_px_220 = 2131166184;

    public static final int qb_px_221 = 2131166185;

    public static final int qb_px_222 = 2131166186;

    public static final int qb_px_223 = 2131166187;

    public static final int qb_px_224 = 2131166188;

    public static final int qb_px_225 = 2131166189;

    public static final int qb_px_226 = 2131166190;

    public static final int qb_px_227 = 2131166191;

    public static final int qb_px_228 = 2131166192;

    public static final int qb_px_229 = 2131166193;

    public static final int qb_px_23 = 2131166194;

    public static final int qb_px_230 = 2131166195;

    public static final int qb_px_231 = 2131166196;

    public static final int qb_px_232 = 2131166197;

    public static final int qb_px_233 = 2131166198;

    public static final int qb_px_234 = 2131166199;

    public static final int qb_px_235 = 2131166200;

    public static final int qb_px_236 = 2131166201;

    public static final int qb_px_237 = 2131166202;

    public static final int qb_px_238 = 2131166203;

    public static final int qb_px_239 = 2131166204;

    public static final int qb_px_24 = 2131166205;

    public static final int qb_px_240 = 2131166206;

    public static final int qb_px_241 = 2131166207;

    public static final int qb_px_242 = 2131166208;

    public static final int qb_px_243 = 2131166209;

    public static final int qb_px_244 = 2131166210;

    public static final int qb_px_245 = 2131166211;

    public static final int qb_px_246 = 2131166212;

    public static final int qb_px_247 = 2131166213;

    public static final int qb_px_248 = 2131166214;

    public static final int qb_px_249 = 2131166215;

    public static final int qb_px_25 = 2131166216;

    public static final int qb_px_250 = 2131166217;

    public static final int qb_px_251 = 2131166218;

    public static final int qb_px_252 = 2131166219;

    public static final int qb_px_253 = 2131166220;

    public static final int qb_px_254 = 2131166221;

    public static final int qb_px_255 = 2131166222;

    public static final int qb_px_256 = 2131166223;

    public static final int qb_px_257 = 2131166224;

    public static final int qb_px_258 = 2131166225;

    public static final int qb_px_259 = 2131166226;

    public static final int qb_px_26 = 2131166227;

    public static final int qb_px_260 = 2131166228;

    public static final int qb_px_261 = 2131166229;

    public static final int qb_px_262 = 2131166230;

    public static final int qb_px_263 = 2131166231;

    public static final int qb_px_264 = 2131166232;

    public static final int qb_px_265 = 2131166233;

    public static final int qb_px_266 = 2131166234;

    public static final int qb_px_267 = 2131166235;

    public static final int qb_px_268 = 2131166236;

    public static final int qb_px_269 = 2131166237;

    public static final int qb_px_27 = 2131166238;

    public static final int qb_px_270 = 2131166239;

    public static final int qb_px_271 = 2131166240;

    public static final int qb_px_272 = 2131166241;

    public static final int qb_px_273 = 2131166242;

    public static final int qb_px_274 = 2131166243;

    public static final int qb_px_275 = 2131166244;

    public static final int qb_px_276 = 2131166245;

    public static final int qb_px_277 = 2131166246;

    public static final int qb_px_278 = 2131166247;

    public static final int qb_px_279 = 2131166248;

    public static final int qb_px_28 = 2131166249;

    public static final int qb_px_280 = 2131166250;

    public static final int qb_px_281 = 2131166251;

    public static final int qb_px_282 = 2131166252;

    public static final int qb_px_283 = 2131166253;

    public static final int qb_px_284 = 2131166254;

    public static final int qb_px_285 = 2131166255;

    public static final int qb_px_286 = 2131166256;

    public static final int qb_px_287 = 2131166257;

    public static final int qb_px_288 = 2131166258;

    public static final int qb_px_289 = 2131166259;

    public static final int qb_px_29 = 2131166260;

    public static final int qb_px_290 = 2131166261;

    public static final int qb_px_291 = 2131166262;

    public static final int qb_px_292 = 2131166263;

    public static final int qb_px_293 = 2131166264;

    public static final int qb_px_294 = 2131166265;

    public static final int qb_px_295 = 2131166266;

    public static final int qb_px_296 = 2131166267;

    public static final int qb_px_297 = 2131166268;

    public static final int qb_px_298 = 2131166269;

    public static final int qb_px_299 = 2131166270;

    public static final int qb_px_3 = 2131166271;

    public static final int qb_px_30 = 2131166272;

    public static final int qb_px_300 = 2131166273;

    public static final int qb_px_301 = 2131166274;

    public static final int qb_px_302 = 2131166275;

    public static final int qb_px_303 = 2131166276;

    public static final int qb_px_304 = 2131166277;

    public static final int qb_px_305 = 2131166278;

    public static final int qb_px_306 = 2131166279;

    public static final int qb_px_307 = 2131166280;

    public static final int qb_px_308 = 2131166281;

    public static final int qb_px_309 = 2131166282;

    public static final int qb_px_31 = 2131166283;

    public static final int qb_px_310 = 2131166284;

    public static final int qb_px_311 = 2131166285;

    public static final int qb_px_312 = 2131166286;

    public static final int qb_px_313 = 2131166287;

    public static final int qb_px_314 = 2131166288;

    public static final int qb_px_315 = 2131166289;

    public static final int qb_px_316 = 2131166290;

    public static final int qb_px_317 = 2131166291;

    public static final int qb_px_318 = 2131166292;

    public static final int qb_px_319 = 2131166293;

    public static final int qb_px_32 = 2131166294;

    public static final int qb_px_320 = 2131166295;

    public static final int qb_px_321 = 2131166296;

    public static final int qb_px_322 = 2131166297;

    public static final int qb_px_323 = 2131166298;

    public static final int qb_px_324 = 2131166299;

    public static final int qb_px_325 = 2131166300;

    public static final int qb_px_326 = 2131166301;

    public static final int qb_px_327 = 2131166302;

    public static final int qb_px_328 = 2131166303;

    public static final int qb_px_329 = 2131166304;

    public static final int qb_px_33 = 2131166305;

    public static final int qb_px_330 = 2131166306;

    public static final int qb_px_331 = 2131166307;

    public static final int qb_px_332 = 2131166308;

    public static final int qb_px_333 = 2131166309;

    public static final int qb_px_334 = 2131166310;

    public static final int qb_px_335 = 2131166311;

    public static final int qb_px_336 = 2131166312;

    public static final int qb_px_337 = 2131166313;

    public static final int qb_px_338 = 2131166314;

    public static final int qb_px_339 = 2131166315;

    public static final int qb_px_34 = 2131166316;

    public static final int qb_px_340 = 2131166317;

    public static final int qb_px_341 = 2131166318;

    public static final int qb_px_342 = 2131166319;

    public static final int qb_px_343 = 2131166320;

    public static final int qb_px_344 = 2131166321;

    public static final int qb_px_345 = 2131166322;

    public static final int qb_px_346 = 2131166323;

    public static final int qb_px_347 = 2131166324;

    public static final int qb_px_348 = 2131166325;

    public static final int qb_px_349 = 2131166326;

    public static final int qb_px_35 = 2131166327;

    public static final int qb_px_350 = 2131166328;

    public static final int qb_px_351 = 2131166329;

    public static final int qb_px_352 = 2131166330;

    public static final int qb_px_353 = 2131166331;

    public static final int qb_px_354 = 2131166332;

    public static final int qb_px_355 = 2131166333;

    public static final int qb_px_356 = 2131166334;

    public static final int qb_px_357 = 2131166335;

    public static final int qb_px_358 = 2131166336;

    public static final int qb_px_359 = 2131166337;

    public static final int qb_px_36 = 2131166338;

    public static final int qb_px_360 = 2131166339;

    public static final int qb_px_361 = 2131166340;

    public static final int qb_px_362 = 2131166341;

    public static final int qb_px_363 = 2131166342;

    public static final int qb_px_364 = 2131166343;

    public static final int qb_px_365 = 2131166344;

    public static final int qb_px_366 = 2131166345;

    public static final int qb_px_367 = 2131166346;

    public static final int qb_px_368 = 2131166347;

    public static final int qb_px_369 = 2131166348;

    public static final int qb_px_37 = 2131166349;

    public static final int qb_px_370 = 2131166350;

    public static final int qb_px_371 = 2131166351;

    public static final int qb_px_372 = 2131166352;

    public static final int qb_px_373 = 2131166353;

    public static final int qb_px_374 = 2131166354;

    public static final int qb_px_375 = 2131166355;

    public static final int qb_px_376 = 2131166356;

    public static final int qb_px_377 = 2131166357;

    public static final int qb_px_378 = 2131166358;

    public static final int qb_px_379 = 2131166359;

    public static final int qb_px_38 = 2131166360;

    public static final int qb_px_380 = 2131166361;

    public static final int qb_px_381 = 2131166362;

    public static final int qb_px_382 = 2131166363;

    public static final int qb_px_383 = 2131166364;

    public static final int qb_px_384 = 2131166365;

    public static final int qb_px_385 = 2131166366;

    public static final int qb_px_386 = 2131166367;

    public static final int qb_px_387 = 2131166368;

    public static final int qb_px_388 = 2131166369;

    public static final int qb_px_389 = 2131166370;

    public static final int qb_px_39 = 2131166371;

    public static final int qb_px_390 = 2131166372;

    public static final int qb_px_391 = 2131166373;

    public static final int qb_px_392 = 2131166374;

    public static final int qb_px_393 = 2131166375;

    public static final int qb_px_394 = 2131166376;

    public static final int qb_px_395 = 2131166377;

    public static final int qb_px_396 = 2131166378;

    public static final int qb_px_397 = 2131166379;

    public static final int qb_px_398 = 2131166380;

    public static final int qb_px_399 = 2131166381;

    public static final int qb_px_4 = 2131166382;

    public static final int qb_px_40 = 2131166383;

    public static final int qb_px_400 = 2131166384;

    public static final int qb_px_401 = 2131166385;

    public static final int qb_px_402 = 2131166386;

    public static final int qb_px_403 = 2131166387;

    public static final int qb_px_404 = 2131166388;

    public static final int qb_px_405 = 2131166389;

    public static final int qb_px_406 = 2131166390;

    public static final int qb_px_407 = 2131166391;

    public static final int qb_px_408 = 2131166392;

    public static final int qb_px_409 = 2131166393;

    public static final int qb_px_41 = 2131166394;

    public static final int qb_px_410 = 2131166395;

    public static final int qb_px_411 = 2131166396;

    public static final int qb_px_412 = 2131166397;

    public static final int qb_px_413 = 2131166398;

    public static final int qb_px_414 = 2131166399;

    public static final int qb_px_415 = 2131166400;

    public static final int qb_px_416 = 2131166401;

    public static final int qb_px_417 = 2131166402;

    public static final int qb_px_418 = 2131166403;

    public static final int qb_px_419 = 2131166404;

    public static final int qb_px_42 = 2131166405;

    public static final int qb_px_420 = 2131166406;

    public static final int qb_px_421 = 2131166407;

    public static final int qb_px_422 = 2131166408;

    public static final int qb_px_423 = 2131166409;

    public static final int qb_px_424 = 2131166410;

    public static final int qb_px_425 = 2131166411;

    public static final int qb_px_426 = 2131166412;

    public static final int qb_px_427 = 2131166413;

    public static final int qb_px_428 = 2131166414;

    public static final int qb_px_429 = 2131166415;

    public static final int qb_px_43 = 2131166416;

    public static final int qb_px_430 = 2131166417;

    public static final int qb_px_431 = 2131166418;

    public static final int qb_px_432 = 2131166419;

    public static final int qb_px_433 = 2131166420;

    public static final int qb_px_434 = 2131166421;

    public static final int qb_px_435 = 2131166422;

    public static final int qb_px_436 = 2131166423;

    public static final int qb_px_437 = 2131166424;

    public static final int qb_px_438 = 2131166425;

    public static final int qb_px_439 = 2131166426;

    public static final int qb_px_44 = 2131166427;

    public static final int qb_px_440 = 2131166428;

    public static final int qb_px_441 = 2131166429;

    public static final int qb_px_442 = 2131166430;

    public static final int qb_px_443 = 2131166431;

    public static final int qb_px_444 = 2131166432;

    public static final int qb_px_445 = 2131166433;

    public static final int qb_px_446 = 2131166434;

    public static final int qb_px_447 = 2131166435;

    public static final int qb_px_448 = 2131166436;

    public static final int qb_px_449 = 2131166437;

    public static final int qb_px_45 = 2131166438;

    public static final int qb_px_450 = 2131166439;

    public static final int qb_px_451 = 2131166440;

    public static final int qb_px_452 = 2131166441;

    public static final int qb_px_453 = 2131166442;

    public static final int qb_px_454 = 2131166443;

    public static final int qb_px_455 = 2131166444;

    public static final int qb_px_456 = 2131166445;

    public static final int qb_px_457 = 2131166446;

    public static final int qb_px_458 = 2131166447;

    public static final int qb_px_459 = 2131166448;

    public static final int qb_px_46 = 2131166449;

    public static final int qb_px_460 = 2131166450;

    public static final int qb_px_461 = 2131166451;

    public static final int qb_px_462 = 2131166452;

    public static final int qb_px_463 = 2131166453;

    public static final int qb_px_464 = 2131166454;

    public static final int qb_px_465 = 2131166455;

    public static final int qb_px_466 = 2131166456;

    public static final int qb_px_467 = 2131166457;

    public static final int qb_px_468 = 2131166458;

    public static final int qb_px_469 = 2131166459;

    public static final int qb_px_47 = 2131166460;

    public static final int qb_px_470 = 2131166461;

    public static final int qb_px_471 = 2131166462;

    public static final int qb_px_472 = 2131166463;

    public static final int qb_px_473 = 2131166464;

    public static final int qb_px_474 = 2131166465;

    public static final int qb_px_475 = 2131166466;

    public static final int qb_px_476 = 2131166467;

    public static final int qb_px_477 = 2131166468;

    public static final int qb_px_478 = 2131166469;

    public static final int qb_px_479 = 2131166470;

    public static final int qb_px_48 = 2131166471;

    public static final int qb_px_480 = 2131166472;

    public static final int qb_px_481 = 2131166473;

    public static final int qb_px_482 = 2131166474;

    public static final int qb_px_483 = 2131166475;

    public static final int qb_px_484 = 2131166476;

    public static final int qb_px_485 = 2131166477;

    public static final int qb_px_486 = 2131166478;

    public static final int qb_px_487 = 2131166479;

    public static final int qb_px_488 = 2131166480;

    public static final int qb_px_489 = 2131166481;

    public static final int qb_px_49 = 2131166482;

    public static final int qb_px_490 = 2131166483;

    public static final int qb_px_491 = 2131166484;

    public static final int qb_px_492 = 2131166485;

    public static final int qb_px_493 = 2131166486;

    public static final int qb_px_494 = 2131166487;

    public static final int qb_px_495 = 2131166488;

    public static final int qb_px_496 = 2131166489;

    public static final int qb_px_497 = 2131166490;

    public static final int qb_px_498 = 2131166491;

    public static final int qb_px_499 = 2131166492;

    public static final int qb_px_5 = 2131166493;

    public static final int qb_px_50 = 2131166494;

    public static final int qb_px_500 = 2131166495;

    public static final int qb_px_501 = 2131166496;

    public static final int qb_px_502 = 2131166497;

    public static final int qb_px_503 = 2131166498;

    public static final int qb_px_504 = 2131166499;

    public static final int qb_px_505 = 2131166500;

    public static final int qb_px_506 = 2131166501;

    public static final int qb_px_507 = 2131166502;

    public static final int qb_px_508 = 2131166503;

    public static final int qb_px_509 = 2131166504;

    public static final int qb_px_51 = 2131166505;

    public static final int qb_px_510 = 2131166506;

    public static final int qb_px_511 = 2131166507;

    public static final int qb_px_512 = 2131166508;

    public static final int qb_px_513 = 2131166509;

    public static final int qb_px_514 = 2131166510;

    public static final int qb_px_515 = 2131166511;

    public static final int qb_px_516 = 2131166512;

    public static final int qb_px_517 = 2131166513;

    public static final int qb_px_518 = 2131166514;

    public static final int qb_px_519 = 2131166515;

    public static final int qb_px_52 = 2131166516;

    public static final int qb_px_520 = 2131166517;

    public static final int qb_px_521 = 2131166518;

    public static final int qb_px_522 = 2131166519;

    public static final int qb_px_523 = 2131166520;

    public static final int qb_px_524 = 2131166521;

    public static final int qb_px_525 = 2131166522;

    public static final int qb_px_526 = 2131166523;

    public static final int qb_px_527 = 2131166524;

    public static final int qb_px_528 = 2131166525;

    public static final int qb_px_529 = 2131166526;

    public static final int qb_px_53 = 2131166527;

    public static final int qb_px_530 = 2131166528;

    public static final int qb_px_531 = 2131166529;

    public static final int qb_px_532 = 2131166530;

    public static final int qb_px_533 = 2131166531;

    public static final int qb_px_534 = 2131166532;

    public static final int qb_px_535 = 2131166533;

    public static final int qb_px_536 = 2131166534;

    public static final int qb_px_537 = 2131166535;

    public static final int qb_px_538 = 2131166536;

    public static final int qb_px_539 = 2131166537;

    public static final int qb_px_54 = 2131166538;

    public static final int qb_px_540 = 2131166539;

    public static final int qb_px_541 = 2131166540;

    public static final int qb_px_542 = 2131166541;

    public static final int qb_px_543 = 2131166542;

    public static final int qb_px_544 = 2131166543;

    public static final int qb_px_545 = 2131166544;

    public static final int qb_px_546 = 2131166545;

    public static final int qb_px_547 = 2131166546;

    public static final int qb_px_548 = 2131166547;

    public static final int qb_px_549 = 2131166548;

    public static final int qb_px_55 = 2131166549;

    public static final int qb_px_550 = 2131166550;

    public static final int qb_px_551 = 2131166551;

    public static final int qb_px_552 = 2131166552;

    public static final int qb_px_553 = 2131166553;

    public static final int qb_px_554 = 2131166554;

    public static final int qb_px_555 = 2131166555;

    public static final int qb_px_556 = 2131166556;

    public static final int qb_px_557 = 2131166557;

    public static final int qb_px_558 = 2131166558;

    public static final int qb_px_559 = 2131166559;

    public static final int qb_px_56 = 2131166560;

    public static final int qb_px_560 = 2131166561;

    public static final int qb_px_561 = 2131166562;

    public static final int qb_px_562 = 2131166563;

    public static final int qb_px_563 = 2131166564;

    public static final int qb_px_564 = 2131166565;

    public static final int qb_px_565 = 2131166566;

    public static final int qb_px_566 = 2131166567;

    public static final int qb_px_567 = 2131166568;

    public static final int qb_px_568 = 2131166569;

    public static final int qb_px_569 = 2131166570;

    public static final int qb_px_57 = 2131166571;

    public static final int qb_px_570 = 2131166572;

    public static final int qb_px_571 = 2131166573;

    public static final int qb_px_572 = 2131166574;

    public static final int qb_px_573 = 2131166575;

    public static final int qb_px_574 = 2131166576;

    public static final int qb_px_575 = 2131166577;

    public static final int qb_px_576 = 2131166578;

    public static final int qb_px_577 = 2131166579;

    public static final int qb_px_578 = 2131166580;

    public static final int qb_px_579 = 2131166581;

    public static final int qb_px_58 = 2131166582;

    public static final int qb_px_580 = 2131166583;

    public static final int qb_px_581 = 2131166584;

    public static final int qb_px_582 = 2131166585;

    public static final int qb_px_583 = 2131166586;

    public static final int qb_px_584 = 2131166587;

    public static final int qb_px_585 = 2131166588;

    public static final int qb_px_586 = 2131166589;

    public static final int qb_px_587 = 2131166590;

    public static final int qb_px_588 = 2131166591;

    public static final int qb_px_589 = 2131166592;

    public static final int qb_px_59 = 2131166593;

    public static final int qb_px_590 = 2131166594;

    public static final int qb_px_591 = 2131166595;

    public static final int qb_px_592 = 2131166596;

    public static final int qb_px_593 = 2131166597;

    public static final int qb_px_594 = 2131166598;

    public static final int qb_px_595 = 2131166599;

    public static final int qb_px_596 = 2131166600;

    public static final int qb_px_597 = 2131166601;

    public static final int qb_px_598 = 2131166602;

    public static final int qb_px_599 = 2131166603;

    public static final int qb_px_6 = 2131166604;

    public static final int qb_px_60 = 2131166605;

    public static final int qb_px_600 = 2131166606;

    public static final int qb_px_601 = 2131166607;

    public static final int qb_px_602 = 2131166608;

    public static final int qb_px_603 = 2131166609;

    public static final int qb_px_604 = 2131166610;

    public static final int qb_px_605 = 2131166611;

    public static final int qb_px_606 = 2131166612;

    public static final int qb_px_607 = 2131166613;

    public static final int qb_px_608 = 2131166614;

    public static final int qb_px_609 = 2131166615;

    public static final int qb_px_61 = 2131166616;

    public static final int qb_px_610 = 2131166617;

    public static final int qb_px_611 = 2131166618;

    public static final int qb_px_612 = 2131166619;

    public static final int qb_px_613 = 2131166620;

    public static final int qb_px_614 = 2131166621;

    public static final int qb_px_615 = 2131166622;

    public static final int qb_px_616 = 2131166623;

    public static final int qb_px_617 = 2131166624;

    public static final int qb_px_618 = 2131166625;

    public static final int qb_px_619 = 2131166626;

    public static final int qb_px_62 = 2131166627;

    public static final int qb_px_620 = 2131166628;

    public static final int qb_px_621 = 2131166629;

    public static final int qb_px_622 = 2131166630;

    public static final int qb_px_623 = 2131166631;

    public static final int qb_px_624 = 2131166632;

    public static final int qb_px_625 = 2131166633;

    public static final int qb_px_626 = 2131166634;

    public static final int qb_px_627 = 2131166635;

    public static final int qb_px_628 = 2131166636;

    public static final int qb_px_629 = 2131166637;

    public static final int qb_px_63 = 2131166638;

    public static final int qb_px_630 = 2131166639;

    public static final int qb_px_631 = 2131166640;

    public static final int qb_px_632 = 2131166641;

    public static final int qb_px_633 = 2131166642;

    public static final int qb_px_634 = 2131166643;

    public static final int qb_px_635 = 2131166644;

    public static final int qb_px_636 = 2131166645;

    public static final int qb_px_637 = 2131166646;

    public static final int qb_px_638 = 2131166647;

    public static final int qb_px_639 = 2131166648;

    public static final int qb_px_64 = 2131166649;

    public static final int qb_px_640 = 2131166650;

    public static final int qb_px_641 = 2131166651;

    public static final int qb_px_642 = 2131166652;

    public static final int qb_px_643 = 2131166653;

    public static final int qb_px_644 = 2131166654;

    public static final int qb_px_645 = 2131166655;

    public static final int qb_px_646 = 2131166656;

    public static final int qb_px_647 = 2131166657;

    public static final int qb_px_648 = 2131166658;

    public static final int qb_px_649 = 2131166659;

    public static final int qb_px_65 = 2131166660;

    public static final int qb_px_650 = 2131166661;

    public static final int qb_px_651 = 2131166662;

    public static final int qb_px_652 = 2131166663;

    public static final int qb_px_653 = 2131166664;

    public static final int qb_px_654 = 2131166665;

    public static final int qb_px_655 = 2131166666;

    public static final int qb_px_656 = 2131166667;

    public static final int qb_px_657 = 2131166668;

    public static final int qb_px_658 = 2131166669;

    public static final int qb_px_659 = 2131166670;

    public static final int qb_px_66 = 2131166671;

    public static final int qb_px_660 = 2131166672;

    public static final int qb_px_661 = 2131166673;

    public static final int qb_px_662 = 2131166674;

    public static final int qb_px_663 = 2131166675;

    public static final int qb_px_664 = 2131166676;

    public static final int qb_px_665 = 2131166677;

    public static final int qb_px_666 = 2131166678;

    public static final int qb_px_667 = 2131166679;

    public static final int qb_px_668 = 2131166680;

    public static final int qb_px_669 = 2131166681;

    public static final int qb_px_67 = 2131166682;

    public static final int qb_px_670 = 2131166683;

    public static final int qb_px_671 = 2131166684;

    public static final int qb_px_672 = 2131166685;

    public static final int qb_px_673 = 2131166686;

    public static final int qb_px_674 = 2131166687;

    public static final int qb_px_675 = 2131166688;

    public static final int qb_px_676 = 2131166689;

    public static final int qb_px_677 = 2131166690;

    public static final int qb_px_678 = 2131166691;

    public static final int qb_px_679 = 2131166692;

    public static final int qb_px_68 = 2131166693;

    public static final int qb_px_680 = 2131166694;

    public static final int qb_px_681 = 2131166695;

    public static final int qb_px_682 = 2131166696;

    public static final int qb_px_683 = 2131166697;

    public static final int qb_px_684 = 2131166698;

    public static final int qb_px_685 = 2131166699;

    public static final int qb_px_686 = 2131166700;

    public static final int qb_px_687 = 2131166701;

    public static final int qb_px_688 = 2131166702;

    public static final int qb_px_689 = 2131166703;

    public static final int qb_px_69 = 2131166704;

    public static final int qb_px_690 = 2131166705;

    public static final int qb_px_691 = 2131166706;

    public static final int qb_px_692 = 2131166707;

    public static final int qb_px_693 = 2131166708;

    public static final int qb_px_694 = 2131166709;

    public static final int qb_px_695 = 2131166710;

    public static final int qb_px_696 = 2131166711;

    public static final int qb_px_697 = 2131166712;

    public static final int qb_px_698 = 2131166713;

    public static final int qb_px_699 = 2131166714;

    public static final int qb_px_7 = 2131166715;

    public static final int qb_px_70 = 2131166716;

    public static final int qb_px_700 = 2131166717;

    public static final int qb_px_701 = 2131166718;

    public static final int qb_px_702 = 2131166719;

    public static final int qb_px_703 = 2131166720;

    public static final int qb_px_704 = 2131166721;

    public static final int qb_px_705 = 2131166722;

    public static final int qb_px_706 = 2131166723;

    public static final int qb_px_707 = 2131166724;

    public static final int qb_px_708 = 2131166725;

    public static final int qb_px_709 = 2131166726;

    public static final int qb_px_71 = 2131166727;

    public static final int qb_px_710 = 2131166728;

    public static final int qb_px_711 = 2131166729;

    public static final int qb_px_712 = 2131166730;

    public static final int qb_px_713 = 2131166731;

    public static final int qb_px_714 = 2131166732;

    public static final int qb_px_715 = 2131166733;

    public static final int qb_px_716 = 2131166734;

    public static final int qb_px_717 = 2131166735;

    public static final int qb_px_718 = 2131166736;

    public static final int qb_px_719 = 2131166737;

    public static final int qb_px_72 = 2131166738;

    public static final int qb_px_720 = 2131166739;

    public static final int qb_px_73 = 2131166740;

    public static final int qb_px_74 = 2131166741;

    public static final int qb_px_75 = 2131166742;

    public static final int qb_px_76 = 2131166743;

    public static final int qb_px_77 = 2131166744;

    public static final int qb_px_78 = 2131166745;

    public static final int qb_px_79 = 2131166746;

    public static final int qb_px_8 = 2131166747;

    public static final int qb_px_80 = 2131166748;

    public static final int qb_px_81 = 2131166749;

    public static final int qb_px_82 = 2131166750;

    public static final int qb_px_83 = 2131166751;

    public static final int qb_px_84 = 2131166752;

    public static final int qb_px_85 = 2131166753;

    public static final int qb_px_86 = 2131166754;

    public static final int qb_px_87 = 2131166755;

    public static final int qb_px_88 = 2131166756;

    public static final int qb_px_89 = 2131166757;

    public static final int qb_px_9 = 2131166758;

    public static final int qb_px_90 = 2131166759;

    public static final int qb_px_91 = 2131166760;

    public static final int qb_px_92 = 2131166761;

    public static final int qb_px_93 = 2131166762;

    public static final int qb_px_94 = 2131166763;

    public static final int qb_px_95 = 2131166764;

    public static final int qb_px_96 = 2131166765;

    public static final int qb_px_97 = 2131166766;

    public static final int qb_px_98 = 2131166767;

    public static final int qb_px_99 = 2131166768;
  }

  public static final class drawable {
    private drawable() {}

    public static final int achieve_bg = 2131230840;

    public static final int achievement_bg = 2131230841;

    public static final int act_bt_bg = 2131230842;

    public static final int act_bt_bg1 = 2131230843;

    public static final int article_bg = 2131230844;

    public static final int bg_article = 2131230851;

    public static final int bg_bad = 2131230852;

    public static final int bg_bottom_dialog_16 = 2131230853;

    public static final int bg_check_status = 2131230854;

    public static final int bg_circle = 2131230855;

    public static final int bg_excellent = 2131230856;

    public static final int bg_f7_4 = 2131230857;

    public static final int bg_good = 2131230858;

    public static final int bg_grow = 2131230859;

    public static final int bg_honor = 2131230860;

    public static final int bg_listen_create = 2131230861;

    public static final int bg_mid = 2131230862;

    public static final int bg_normal = 2131230863;

    public static final int bg_progress = 2131230864;

    public static final int bg_score = 2131230865;

    public static final int bg_stroke_f5f6f7 = 2131230866;

    public static final int bg_topic_level = 2131230867;

    public static final int check_box_agree = 2131230938;

    public static final int check_type = 2131230939;

    public static final int circle_black = 2131230940;

    public static final int circle_blue = 2131230941;

    public static final int circle_gray = 2131230942;

    public static final int circle_green = 2131230943;

    public static final int circle_lightblue = 2131230944;

    public static final int circle_lightgray = 2131230945;

    public static final int circle_orange = 2131230946;

    public static final int circle_purple = 2131230947;

    public static final int circle_red = 2131230948;

    public static final int circle_white = 2131230949;

    public static final int circle_white_selected = 2131230950;

    public static final int circle_yellow = 2131230951;

    public static final int code_bg = 2131230952;

    public static final int common_bt_bg = 2131230953;

    public static final int common_course_bg = 2131230954;

    public static final int course_bg = 2131230974;

    public static final int course_line = 2131230975;

    public static final int create_listening_bg = 2131230976;

    public static final int declare_bg = 2131230978;

    public static final int edit_bg = 2131230986;

    public static final int gps_point = 2131231070;

    public static final int grow_bg1 = 2131231071;

    public static final int grow_bg2 = 2131231072;

    public static final int grow_bg3 = 2131231073;

    public static final int high_lesson_bg = 2131231074;

    public static final int home_bg = 2131231075;

    public static final int home_bg1 = 2131231076;

    public static final int ic_launcher_background = 2131231125;

    public static final int ic_launcher_foreground = 2131231126;

    public static final int lesson_bt_bg = 2131231286;

    public static final int lesson_detail_bg = 2131231287;

    public static final int lesson_prepare_bt_bg = 2131231288;

    public static final int lesson_tab_bg = 2131231289;

    public static final int lesson_tab_normal_bg = 2131231290;

    public static final int listening_end_bg = 2131231291;

    public static final int listening_time_bg = 2131231292;

    public static final int log_bg = 2131231294;

    public static final int login_bt_bg = 2131231295;

    public static final int login_line_bg = 2131231296;

    public static final int main_bg = 2131231308;

    public static final int map_address_bg = 2131231309;

    public static final int member_bg = 2131231329;

    public static final int model_lesson__bg = 2131231330;

    public static final int moment_bg = 2131231331;

    public static final int msg_bg = 2131231360;

    public static final int msg_c_bg = 2131231361;

    public static final int news_bg = 2131231400;

    public static final int opinion_bg = 2131231413;

    public static final int opinion_no_bg1 = 2131231414;

    public static final int opinion_no_bg2 = 2131231415;

    public static final int outline_bg = 2131231416;

    public static final int outline_white_bg = 2131231417;

    public static final int red_point = 2131231460;

    public static final int selector_tab_home = 2131231462;

    public static final int selector_tab_mine = 2131231463;

    public static final int selector_tab_msg = 2131231464;

    public static final int selector_tab_resource = 2131231465;

    public static final int shape_bg_white = 2131231467;

    public static final int shape_corners8_20_33 = 2131231468;

    public static final int shape_corners_f5f6f716 = 2131231469;

    public static final int shape_corners_white12 = 2131231470;

    public static final int shape_corners_white4 = 2131231471;

    public static final int shape_corners_white8 = 2131231472;

    public static final int shape_edit = 2131231473;

    public static final int shape_edit_select = 2131231474;

    public static final int shape_logout_gray = 2131231475;

    public static final int shape_oval_bg = 2131231476;

    public static final int tab_indicator = 2131231479;

    public static final int todo_task_bg = 2131231482;
  }

  public static final class id {
    private id() {}

    public static final int about_ll = 2131361826;

    public static final int about_us_ll = 2131361827;

    public static final int achieve_cv = 2131361862;

    public static final int achieve_ll = 2131361863;

    public static final int achieve_rv = 2131361864;

    public static final int achieve_tv = 2131361865;

    public static final int achievement_et = 2131361866;

    public static final int achievement_iv = 2131361867;

    public static final int achievement_ll = 2131361868;

    public static final int achievement_tv = 2131361869;

    public static final int act_cl = 2131361870;

    public static final int act_grade_tv = 2131361871;

    public static final int act_iv = 2131361872;

    public static final int act_ll = 2131361873;

    public static final int act_pager = 2131361874;

    public static final int act_period_tv = 2131361875;

    public static final int act_subject_tv = 2131361876;

    public static final int act_tv = 2131361877;

    public static final int activities_rv = 2131361900;

    public static final int activity_detail_player = 2131361902;

    public static final int activity_file_rv = 2131361903;

    public static final int activity_level_tv = 2131361904;

    public static final int activity_play = 2131361905;

    public static final int activity_unit_tv = 2131361906;

    public static final int add = 2131361917;

    public static final int add_ll = 2131361918;

    public static final int address_fl = 2131361919;

    public static final int address_iv = 2131361920;

    public static final int address_rv = 2131361921;

    public static final int address_tv = 2131361922;

    public static final int address_tv1 = 2131361923;

    public static final int admin_iv = 2131361926;

    public static final int admin_name_tv = 2131361927;

    public static final int admin_phone_tv = 2131361928;

    public static final int admin_select_ll = 2131361929;

    public static final int adviser_et = 2131361930;

    public static final int agree_cb = 2131361931;

    public static final int agree_ll = 2131361932;

    public static final int aide_city_iv = 2131361933;

    public static final int aide_county_iv = 2131361934;

    public static final int aide_province_iv = 2131361935;

    public static final int all_achieve_tv = 2131361940;

    public static final int all_course_iv = 2131361941;

    public static final int all_course_ll = 2131361942;

    public static final int all_course_tv = 2131361943;

    public static final int all_news_tv = 2131361944;

    public static final int all_report_tv = 2131361945;

    public static final int all_tv = 2131361946;

    public static final int all_tv_article = 2131361947;

    public static final int all_tv_lesson = 2131361948;

    public static final int all_tv_lesson_qb = 2131361949;

    public static final int all_tv_lesson_xb = 2131361950;

    public static final int amount_rl = 2131361952;

    public static final int amount_rv = 2131361953;

    public static final int amount_tv = 2131361954;

    public static final int anonymity_cb = 2131361957;

    public static final int app_bar = 2131361960;

    public static final int app_icon_iv = 2131361961;

    public static final int apply_fl = 2131361965;

    public static final int apply_time_tv = 2131361966;

    public static final int apply_tv = 2131361967;

    public static final int arrow_achieve_iv = 2131361969;

    public static final int arrow_iv = 2131361970;

    public static final int arrow_iv_article = 2131361971;

    public static final int arrow_iv_down = 2131361972;

    public static final int arrow_iv_lesson = 2131361973;

    public static final int arrow_iv_lesson_qb = 2131361974;

    public static final int arrow_iv_lesson_xb = 2131361975;

    public static final int arrow_r = 2131361976;

    public static final int arrow_r1 = 2131361977;

    public static final int arrow_r_news = 2131361978;

    public static final int arrow_r_report = 2131361979;

    public static final int arrow_top_iv = 2131361980;

    public static final int article_cv = 2131361981;

    public static final int article_iv = 2131361982;

    public static final int article_ll = 2131361983;

    public static final int article_rv = 2131361984;

    public static final int article_tv = 2131361985;

    public static final int assignment_rv = 2131361987;

    public static final int assignment_tv = 2131361988;

    public static final int assist_tv = 2131361989;

    public static final int assist_tv1 = 2131361990;

    public static final int attention_fl = 2131361992;

    public static final int attention_iv = 2131361993;

    public static final int attention_ll = 2131361994;

    public static final int attention_rv = 2131361995;

    public static final int attention_tv = 2131361996;

    public static final int attention_tv1 = 2131361997;

    public static final int avar_iv = 2131362003;

    public static final int avtar_iv = 2131362004;

    public static final int back = 2131362005;

    public static final int back_iv = 2131362006;

    public static final int back_tiny = 2131362007;

    public static final int banner = 2131362010;

    public static final int banner_show = 2131362013;

    public static final int base_iv = 2131362015;

    public static final int belong_tv = 2131362019;

    public static final int bg_fl = 2131362021;

    public static final int bg_iv = 2131362022;

    public static final int bind_ll = 2131362023;

    public static final int book_iv = 2131362026;

    public static final int bottom = 2131362028;

    public static final int bottom_input = 2131362029;

    public static final int bottom_progressbar = 2131362030;

    public static final int bt = 2131362035;

    public static final int bt_ok = 2131362037;

    public static final int btn_cancel = 2131362039;

    public static final int business_tv = 2131362044;

    public static final int by_code_iv = 2131362052;

    public static final int by_code_ll = 2131362053;

    public static final int by_code_tv = 2131362054;

    public static final int by_pwd_iv = 2131362055;

    public static final int by_pwd_ll = 2131362056;

    public static final int by_pwd_tv = 2131362057;

    public static final int bzr_tv = 2131362058;

    public static final int bzr_tv1 = 2131362059;

    public static final int calendarView = 2131362061;

    public static final int cancel_ll = 2131362065;

    public static final int cancel_tv = 2131362066;

    public static final int cata_rv = 2131362092;

    public static final int cd_bar_image = 2131362093;

    public static final int check_tv = 2131362102;

    public static final int child_rv = 2131362105;

    public static final int circle = 2131362107;

    public static final int city_rv = 2131362109;

    public static final int city_tv = 2131362110;

    public static final int cl = 2131362111;

    public static final int classroomMood_et = 2131362112;

    public static final int clean_fl = 2131362113;

    public static final int clean_iv = 2131362114;

    public static final int clipViewLayout1 = 2131362116;

    public static final int clipViewLayout2 = 2131362117;

    public static final int clip_ll = 2131362119;

    public static final int clock_tv = 2131362121;

    public static final int close_iv = 2131362123;

    public static final int code_et = 2131362125;

    public static final int collect_iv = 2131362127;

    public static final int collect_ll = 2131362128;

    public static final int collect_num_tv = 2131362129;

    public static final int collect_rv = 2131362130;

    public static final int collect_tv = 2131362131;

    public static final int color_bar_fl = 2131362132;

    public static final int comma_iv1 = 2131362133;

    public static final int comma_iv2 = 2131362134;

    public static final int comment_et = 2131362135;

    public static final int comment_iv = 2131362136;

    public static final int comment_num_tv = 2131362137;

    public static final int comment_rv = 2131362138;

    public static final int common_bt = 2131362139;

    public static final int common_course_iv = 2131362140;

    public static final int common_iv = 2131362141;

    public static final int common_ll = 2131362142;

    public static final int common_rl = 2131362143;

    public static final int common_rv = 2131362144;

    public static final int common_tv = 2131362145;

    public static final int company_tv = 2131362146;

    public static final int competition_rv = 2131362147;

    public static final int complete_pg = 2131362148;

    public static final int complete_tv = 2131362149;

    public static final int confirm_bt = 2131362151;

    public static final int confirm_fl = 2131362153;

    public static final int confirm_tv = 2131362154;

    public static final int container_fl = 2131362159;

    public static final int content_cl = 2131362162;

    public static final int content_fl = 2131362163;

    public static final int content_iv = 2131362164;

    public static final int content_ll = 2131362165;

    public static final int content_tv = 2131362166;

    public static final int content_tv1 = 2131362167;

    public static final int count_tv = 2131362173;

    public static final int county_ll = 2131362175;

    public static final int county_tv = 2131362176;

    public static final int course_bt = 2131362177;

    public static final int course_ll = 2131362178;

    public static final int course_name_tv = 2131362179;

    public static final int course_rv = 2131362180;

    public static final int course_tv = 2131362181;

    public static final int course_type_iv = 2131362182;

    public static final int course_type_ll = 2131362183;

    public static final int course_type_tv = 2131362184;

    public static final int cover_fl = 2131362185;

    public static final int cover_iv = 2131362186;

    public static final int cre_rv = 2131362188;

    public static final int create_bt = 2131362189;

    public static final int create_fl = 2131362190;

    public static final int create_listening_iv = 2131362191;

    public static final int create_ll = 2131362192;

    public static final int create_rl = 2131362193;

    public static final int create_tv = 2131362194;

    public static final int create_tv1 = 2131362195;

    public static final int current = 2131362196;

    public static final int cv_all = 2131362201;

    public static final int date_tv = 2131362204;

    public static final int day_pv = 2131362205;

    public static final int deadline_time_tv = 2131362206;

    public static final int deadline_tv = 2131362207;

    public static final int deadline_tv1 = 2131362208;

    public static final int declare_time_tv = 2131362211;

    public static final int declare_tv = 2131362212;

    public static final int delete_fl = 2131362216;

    public static final int delete_iv = 2131362217;

    public static final int des_et = 2131362220;

    public static final int detail_address_tv = 2131362226;

    public static final int detail_fl = 2131362227;

    public static final int detail_iv = 2131362228;

    public static final int detail_player = 2131362229;

    public static final int detail_rv = 2131362230;

    public static final int dialog_layout = 2131362232;

    public static final int dialog_title = 2131362233;

    public static final int discuss_ll = 2131362241;

    public static final int discuss_major_tv = 2131362242;

    public static final int discuss_rv = 2131362243;

    public static final int discuss_title_tv = 2131362244;

    public static final int discuss_tv = 2131362245;

    public static final int drawer_layout = 2131362256;

    public static final int duration_tv = 2131362260;

    public static final int early_bt = 2131362261;

    public static final int end_iv = 2131362272;

    public static final int end_ll = 2131362273;

    public static final int end_time_ll = 2131362277;

    public static final int end_time_tv = 2131362278;

    public static final int et = 2131362281;

    public static final int eva_avar_iv = 2131362283;

    public static final int eva_content_tv = 2131362284;

    public static final int eva_ll = 2131362285;

    public static final int eva_name_tv = 2131362286;

    public static final int eva_status_tv = 2131362287;

    public static final int eva_time_tv = 2131362288;

    public static final int evaluate_et = 2131362289;

    public static final int evaluate_rv = 2131362290;

    public static final int evaluate_tv = 2131362291;

    public static final int expert_ll = 2131362346;

    public static final int expert_tv = 2131362347;

    public static final int expert_tv1 = 2131362348;

    public static final int eyes_again_iv = 2131362349;

    public static final int eyes_iv = 2131362350;

    public static final int famous_cl = 2131362352;

    public static final int famous_rv = 2131362353;

    public static final int fbzr_tv = 2131362354;

    public static final int fbzr_tv1 = 2131362355;

    public static final int file_cl = 2131362356;

    public static final int file_ll = 2131362357;

    public static final int file_name_tv = 2131362358;

    public static final int file_num_tv = 2131362359;

    public static final int file_rv = 2131362360;

    public static final int file_size_tv = 2131362361;

    public static final int file_tv = 2131362362;

    public static final int first_course_iv = 2131362367;

    public static final int first_iv = 2131362369;

    public static final int first_rl = 2131362370;

    public static final int fl = 2131362380;

    public static final int forget_pwd_tv = 2131362386;

    public static final int form_ll = 2131362387;

    public static final int form_rv = 2131362388;

    public static final int form_tv = 2131362389;

    public static final int fourth_iv = 2131362390;

    public static final int fourth_rl = 2131362391;

    public static final int full_screen_iv = 2131362396;

    public static final int fullscreen = 2131362397;

    public static final int gender_iv = 2131362399;

    public static final int goal_tv = 2131362403;

    public static final int grade_line = 2131362405;

    public static final int grade_ll = 2131362406;

    public static final int grade_rv = 2131362407;

    public static final int grade_tv = 2131362408;

    public static final int grade_tv1 = 2131362409;

    public static final int group_avar_iv = 2131362412;

    public static final int group_fl = 2131362414;

    public static final int group_h_rv = 2131362415;

    public static final int group_iv = 2131362416;

    public static final int group_leader_tv = 2131362417;

    public static final int group_leader_tv1 = 2131362418;

    public static final int group_ll = 2131362419;

    public static final int group_name_tv = 2131362420;

    public static final int group_rv = 2131362421;

    public static final int group_select_ll = 2131362422;

    public static final int group_v_rv = 2131362423;

    public static final int grow_up_ll = 2131362426;

    public static final int guidance_tv = 2131362427;

    public static final int guidance_tv1 = 2131362428;

    public static final int head_iv = 2131362430;

    public static final int help_ll = 2131362432;

    public static final int high_lesson_iv = 2131362434;

    public static final int high_lesson_rv = 2131362435;

    public static final int history_bt = 2131362436;

    public static final int history_rl = 2131362437;

    public static final int history_rv = 2131362438;

    public static final int history_task_iv = 2131362439;

    public static final int home_ll = 2131362442;

    public static final int home_pager = 2131362443;

    public static final int hour_pv = 2131362447;

    public static final int hour_text = 2131362448;

    public static final int identity_tv = 2131362459;

    public static final int image = 2131362463;

    public static final int image_gif = 2131362464;

    public static final int img = 2131362465;

    public static final int img_fl = 2131362466;

    public static final int img_iv = 2131362467;

    public static final int img_rv = 2131362468;

    public static final int ind = 2131362471;

    public static final int integral_tv = 2131362475;

    public static final int introduce_rv = 2131362476;

    public static final int introduce_title_tv = 2131362477;

    public static final int introduce_tv = 2131362478;

    public static final int invisible = 2131362479;

    public static final int item_cl = 2131362484;

    public static final int item_et = 2131362485;

    public static final int item_iv = 2131362486;

    public static final int item_name_tv = 2131362487;

    public static final int item_text_ll = 2131362488;

    public static final int iv = 2131362490;

    public static final int iv_bar_back = 2131362492;

    public static final int iv_bar_back1 = 2131362493;

    public static final int iv_bar_icon = 2131362494;

    public static final int iv_head = 2131362499;

    public static final int ja_rv = 2131362508;

    public static final int ja_tv = 2131362509;

    public static final int jky_fl = 2131362510;

    public static final int jky_ll = 2131362511;

    public static final int jp_rl = 2131362512;

    public static final int jp_task_iv = 2131362513;

    public static final int jy_ll = 2131362517;

    public static final int kj_rv = 2131362518;

    public static final int kj_tv = 2131362519;

    public static final int land_view_pager = 2131362521;

    public static final int layout_bottom = 2131362525;

    public static final int layout_top = 2131362526;

    public static final int lead_bt = 2131362527;

    public static final int lead_ll = 2131362528;

    public static final int lead_rv = 2131362529;

    public static final int lead_tv = 2131362530;

    public static final int leader_city_iv = 2131362531;

    public static final int leader_county_iv = 2131362532;

    public static final int leader_province_iv = 2131362533;

    public static final int leave_et = 2131362534;

    public static final int leave_iv = 2131362535;

    public static final int leave_ll = 2131362536;

    public static final int leave_tv = 2131362537;

    public static final int lecture_tv = 2131362538;

    public static final int lecture_tv1 = 2131362539;

    public static final int lecturer_ll = 2131362540;

    public static final int lecturer_tv = 2131362541;

    public static final int lesson_cl = 2131362545;

    public static final int lesson_level_tv = 2131362546;

    public static final int lesson_level_tv1 = 2131362547;

    public static final int lesson_ll = 2131362548;

    public static final int lesson_pager = 2131362549;

    public static final int lesson_rv = 2131362550;

    public static final int lesson_title_tv = 2131362551;

    public static final int lesson_tv = 2131362552;

    public static final int level_tv = 2131362553;

    public static final int line = 2131362555;

    public static final int line1 = 2131362556;

    public static final int line2 = 2131362557;

    public static final int listen_iv = 2131362562;

    public static final int listen_ll = 2131362563;

    public static final int listen_tv = 2131362564;

    public static final int listening_fl = 2131362565;

    public static final int listening_iv = 2131362566;

    public static final int listening_ll = 2131362567;

    public static final int listening_rl = 2131362568;

    public static final int listening_tv = 2131362569;

    public static final int ll = 2131362573;

    public static final int ll_cancle = 2131362574;

    public static final int ll_qveding = 2131362575;

    public static final int loading = 2131362582;

    public static final int location_tv = 2131362586;

    public static final int lock_screen = 2131362587;

    public static final int log_ll = 2131362588;

    public static final int log_tv = 2131362589;

    public static final int login_bt = 2131362590;

    public static final int login_content_rl = 2131362591;

    public static final int login_ll = 2131362592;

    public static final int logout_tv = 2131362593;

    public static final int look_num_tv = 2131362595;

    public static final int look_tv = 2131362596;

    public static final int main_ll = 2131362598;

    public static final int major_tv = 2131362599;

    public static final int major_tv1 = 2131362600;

    public static final int map_view = 2131362601;

    public static final int medal_iv = 2131362628;

    public static final int member_avar_iv = 2131362631;

    public static final int member_ll = 2131362632;

    public static final int member_name_tv = 2131362633;

    public static final int member_num_tv = 2131362634;

    public static final int member_tv = 2131362635;

    public static final int menu_ll = 2131362636;

    public static final int menu_rv = 2131362637;

    public static final int menu_tv = 2131362638;

    public static final int message_ll = 2131362640;

    public static final int message_tv = 2131362641;

    public static final int method_tv = 2131362642;

    public static final int mine_rl = 2131362644;

    public static final int minute_pv = 2131362646;

    public static final int minute_text = 2131362647;

    public static final int modify_fl = 2131362651;

    public static final int month_pv = 2131362658;

    public static final int msg_ll = 2131362714;

    public static final int msg_num_tv = 2131362715;

    public static final int msg_rv = 2131362716;

    public static final int my_iv = 2131362742;

    public static final int my_part_iv = 2131362743;

    public static final int name_et = 2131362744;

    public static final int name_tv = 2131362745;

    public static final int news = 2131362756;

    public static final int news_cl = 2131362757;

    public static final int news_iv = 2131362758;

    public static final int news_rv = 2131362759;

    public static final int newsview = 2131362760;

    public static final int nick_tv = 2131362761;

    public static final int no_tv = 2131362764;

    public static final int node_ll = 2131362765;

    public static final int node_rv = 2131362766;

    public static final int offline_rb = 2131362774;

    public static final int online_address_ll = 2131362778;

    public static final int online_rb = 2131362779;

    public static final int online_tv = 2131362780;

    public static final int open_iv = 2131362783;

    public static final int operate_ll = 2131362784;

    public static final int operate_tv = 2131362785;

    public static final int opinion_cl = 2131362786;

    public static final int opinion_no_tv = 2131362787;

    public static final int opinion_title_tv = 2131362788;

    public static final int org_fl = 2131362789;

    public static final int otherContent_et = 2131362790;

    public static final int out_ll = 2131362791;

    public static final int outline_cl = 2131362793;

    public static final int outline_iv = 2131362794;

    public static final int outline_land_rv = 2131362795;

    public static final int outline_rv = 2131362796;

    public static final int outline_tv = 2131362797;

    public static final int part_tab = 2131362806;

    public static final int pb = 2131362810;

    public static final int period_ll = 2131362813;

    public static final int period_rv = 2131362814;

    public static final int period_tv = 2131362815;

    public static final int period_tv1 = 2131362816;

    public static final int person_iv = 2131362817;

    public static final int person_ll = 2131362818;

    public static final int person_tv = 2131362819;

    public static final int phoneNum = 2131362820;

    public static final int phone_et = 2131362821;

    public static final int phone_tv = 2131362822;

    public static final int photo_iv = 2131362824;

    public static final int photo_rv = 2131362825;

    public static final int play_iv = 2131362827;

    public static final int pop_rv = 2131362829;

    public static final int pop_tv = 2131362830;

    public static final int preview_layout = 2131362834;

    public static final int privacy_tv = 2131362835;

    public static final int progress = 2131362837;

    public static final int provice_rv = 2131362841;

    public static final int province_tv = 2131362842;

    public static final int publish_bt = 2131362843;

    public static final int publish_time_tv = 2131362844;

    public static final int publish_tv = 2131362845;

    public static final int pwd_again_et = 2131362846;

    public static final int pwd_et = 2131362847;

    public static final int qb_course_ll = 2131362848;

    public static final int qb_iv = 2131362849;

    public static final int qb_ll = 2131362850;

    public static final int qb_rv = 2131362851;

    public static final int qb_tv = 2131362852;

    public static final int qd_tv = 2131362853;

    public static final int quality_lesson_rv = 2131362854;

    public static final int quality_menu_rv = 2131362855;

    public static final int question_item_rv = 2131362856;

    public static final int question_rv = 2131362857;

    public static final int question_title_tv = 2131362858;

    public static final int race_award_tv = 2131362859;

    public static final int race_check_tv = 2131362860;

    public static final int race_expert_tv = 2131362861;

    public static final int race_file_rv = 2131362862;

    public static final int race_iv = 2131362863;

    public static final int race_level_tv = 2131362864;

    public static final int race_ll = 2131362865;

    public static final int race_profile_tv = 2131362866;

    public static final int race_remark_tv = 2131362867;

    public static final int race_rule_tv = 2131362868;

    public static final int race_standard_tv = 2131362869;

    public static final int race_tv = 2131362870;

    public static final int race_unit_tv = 2131362871;

    public static final int random_view = 2131362873;

    public static final int rank_tv = 2131362875;

    public static final int rate_tv = 2131362876;

    public static final int rate_tv1 = 2131362877;

    public static final int record_et = 2131362880;

    public static final int record_ll = 2131362881;

    public static final int rectangle = 2131362882;

    public static final int red_point = 2131362884;

    public static final int red_point_iv = 2131362885;

    public static final int register_bt = 2131362886;

    public static final int register_cl = 2131362887;

    public static final int register_login_bt = 2131362888;

    public static final int register_tv = 2131362889;

    public static final int remark_et = 2131362890;

    public static final int remark_iv = 2131362891;

    public static final int remark_ll = 2131362892;

    public static final int remark_tv = 2131362893;

    public static final int remark_tv1 = 2131362894;

    public static final int report_ll = 2131362895;

    public static final int report_rv = 2131362896;

    public static final int review_ll = 2131362898;

    public static final int review_tv = 2131362899;

    public static final int rg = 2131362900;

    public static final int rg_iv = 2131362901;

    public static final int rg_rl = 2131362902;

    public static final int rl_all = 2131362907;

    public static final int rl_company = 2131362909;

    public static final int rl_head = 2131362910;

    public static final int rl_pen_color_black = 2131362911;

    public static final int rl_pen_color_blue = 2131362912;

    public static final int rl_pen_color_gray = 2131362913;

    public static final int rl_pen_color_green = 2131362914;

    public static final int rl_pen_color_lightblue = 2131362915;

    public static final int rl_pen_color_lightgray = 2131362916;

    public static final int rl_pen_color_orange = 2131362917;

    public static final int rl_pen_color_purple = 2131362918;

    public static final int rl_pen_color_red = 2131362919;

    public static final int rl_pen_color_yellow = 2131362920;

    public static final int rl_update = 2131362922;

    public static final int rl_xieyi = 2131362923;

    public static final int role_fl = 2131362924;

    public static final int role_tv = 2131362925;

    public static final int rv = 2131362930;

    public static final int satisfied__rv = 2131362935;

    public static final int satisfied_form_ll = 2131362936;

    public static final int school_ll = 2131362941;

    public static final int school_tv = 2131362942;

    public static final int score_et = 2131362943;

    public static final int score_ll = 2131362944;

    public static final int score_tv = 2131362945;

    public static final int search_et = 2131362958;

    public static final int search_fl = 2131362959;

    public static final int search_iv = 2131362961;

    public static final int search_ll = 2131362962;

    public static final int second_iv = 2131362980;

    public static final int second_rl = 2131362981;

    public static final int section_line = 2131362982;

    public static final int section_video_rv = 2131362983;

    public static final int select_address_tv = 2131362987;

    public static final int select_group_tv = 2131362989;

    public static final int select_iv = 2131362990;

    public static final int select_org_tv = 2131362991;

    public static final int select_time_tv = 2131362992;

    public static final int send_bt = 2131362995;

    public static final int send_code_tv = 2131362996;

    public static final int send_tv = 2131362997;

    public static final int share_fl = 2131362998;

    public static final int share_iv = 2131362999;

    public static final int shink_ll = 2131363002;

    public static final int shink_tv = 2131363003;

    public static final int sign_ll = 2131363009;

    public static final int sign_rv = 2131363010;

    public static final int sign_time_ll = 2131363011;

    public static final int sign_time_tv = 2131363012;

    public static final int sign_tv = 2131363013;

    public static final int small_close = 2131363019;

    public static final int smart_layout = 2131363021;

    public static final int sort_iv = 2131363026;

    public static final int sort_ll = 2131363027;

    public static final int sort_tv = 2131363028;

    public static final int specific_location_et = 2131363032;

    public static final int specific_location_ll = 2131363033;

    public static final int start = 2131363050;

    public static final int start_time_ll = 2131363056;

    public static final int start_time_tv = 2131363057;

    public static final int status1_iv = 2131363060;

    public static final int status_iv = 2131363062;

    public static final int status_tv = 2131363064;

    public static final int stick_layout = 2131363065;

    public static final int stuAim_et = 2131363068;

    public static final int stuResult_et = 2131363069;

    public static final int stuScope_et = 2131363070;

    public static final int stuStatus_et = 2131363071;

    public static final int stuThink_et = 2131363072;

    public static final int studio_iv = 2131363073;

    public static final int subject_ll = 2131363074;

    public static final int subject_rv = 2131363075;

    public static final int subject_tv = 2131363076;

    public static final int subject_tv1 = 2131363077;

    public static final int summary_tv = 2131363081;

    public static final int sure_tv = 2131363084;

    public static final int surface_container = 2131363085;

    public static final int sv = 2131363087;

    public static final int sw_protocol = 2131363088;

    public static final int tab_host = 2131363090;

    public static final int tab_layout = 2131363091;

    public static final int tab_ll = 2131363092;

    public static final int tag_iv = 2131363097;

    public static final int task_pager = 2131363107;

    public static final int td_task_iv = 2131363108;

    public static final int teaAware_et = 2131363109;

    public static final int teaExperience_et = 2131363110;

    public static final int teaFeedback_et = 2131363111;

    public static final int teaGuide_et = 2131363112;

    public static final int teaInterest_et = 2131363113;

    public static final int teaStuRelation_et = 2131363114;

    public static final int teachContent_et = 2131363115;

    public static final int teachMethod_et = 2131363116;

    public static final int teach_fl = 2131363117;

    public static final int teacher_city_iv = 2131363118;

    public static final int teacher_county_iv = 2131363119;

    public static final int teacher_province_iv = 2131363120;

    public static final int team_tv = 2131363121;

    public static final int team_tv1 = 2131363122;

    public static final int text = 2131363123;

    public static final int textView = 2131363131;

    public static final int third_iv = 2131363143;

    public static final int third_rl = 2131363144;

    public static final int thumb = 2131363145;

    public static final int time_count_tv = 2131363147;

    public static final int time_iv = 2131363148;

    public static final int time_ll = 2131363149;

    public static final int time_rl = 2131363150;

    public static final int time_tv = 2131363151;

    public static final int time_tv1 = 2131363152;

    public static final int tips_iv = 2131363153;

    public static final int tips_tv = 2131363154;

    public static final int title = 2131363155;

    public static final int title_et = 2131363157;

    public static final int title_ll = 2131363158;

    public static final int title_rl = 2131363159;

    public static final int title_tv = 2131363161;

    public static final int today_tv = 2131363163;

    public static final int todo_bt = 2131363164;

    public static final int todo_num_tv = 2131363165;

    public static final int todo_rl = 2131363166;

    public static final int todo_rv = 2131363167;

    public static final int todo_task_iv = 2131363168;

    public static final int toggleButton = 2131363170;

    public static final int toolbar_layout = 2131363172;

    public static final int top_rv = 2131363177;

    public static final int topic_classify_tv = 2131363178;

    public static final int topic_duty_tv = 2131363179;

    public static final int topic_file_rv = 2131363180;

    public static final int topic_form_rv = 2131363181;

    public static final int topic_iv = 2131363182;

    public static final int topic_ll = 2131363183;

    public static final int topic_tv = 2131363184;

    public static final int topic_uint_tv = 2131363185;

    public static final int total = 2131363186;

    public static final int total_ll = 2131363187;

    public static final int total_tv = 2131363188;

    public static final int train_cl = 2131363190;

    public static final int train_fl = 2131363191;

    public static final int train_ll = 2131363192;

    public static final int train_rv = 2131363193;

    public static final int tv = 2131363202;

    public static final int tv2 = 2131363203;

    public static final int tv3 = 2131363204;

    public static final int tv_apply = 2131363206;

    public static final int tv_bar_title = 2131363207;

    public static final int tv_cancel = 2131363208;

    public static final int tv_check = 2131363209;

    public static final int tv_code = 2131363210;

    public static final int tv_confirm = 2131363211;

    public static final int tv_content = 2131363212;

    public static final int tv_dialog_content = 2131363214;

    public static final int tv_dialog_title = 2131363215;

    public static final int tv_msg = 2131363220;

    public static final int tv_paizhao = 2131363222;

    public static final int tv_quding = 2131363225;

    public static final int tv_quxiao = 2131363226;

    public static final int tv_qveding = 2131363227;

    public static final int tv_right = 2131363228;

    public static final int tv_title = 2131363232;

    public static final int tv_xiangce = 2131363235;

    public static final int tv_yhxy = 2131363236;

    public static final int type_iv = 2131363237;

    public static final int type_tv = 2131363238;

    public static final int type_tv1 = 2131363239;

    public static final int unit_tv = 2131363242;

    public static final int upload_tv = 2131363245;

    public static final int vertical_ll = 2131363248;

    public static final int video_player = 2131363251;

    public static final int video_title_tv = 2131363252;

    public static final int view_pager = 2131363255;

    public static final int view_tv = 2131363261;

    public static final int viewpager = 2131363262;

    public static final int visible = 2131363263;

    public static final int voice_ll = 2131363265;

    public static final int webview_id = 2131363271;

    public static final int wechat_iv = 2131363272;

    public static final int wisdom_ll = 2131363277;

    public static final int wisdom_pager = 2131363278;

    public static final int work_iv = 2131363282;

    public static final int work_ll = 2131363283;

    public static final int work_rv = 2131363284;

    public static final int work_tv = 2131363285;

    public static final int wps_ll = 2131363286;

    public static final int write_tv = 2131363290;

    public static final int wv_ll = 2131363291;

    public static final int wx_tv = 2131363292;

    public static final int xa_rv = 2131363295;

    public static final int xa_tv = 2131363296;

    public static final int xb_course_ll = 2131363297;

    public static final int xb_iv = 2131363298;

    public static final int xb_ll = 2131363299;

    public static final int xb_rv = 2131363300;

    public static final int xb_tv = 2131363301;

    public static final int xt_iv = 2131363303;

    public static final int xt_ll = 2131363304;

    public static final int xt_rv = 2131363305;

    public static final int xt_tv = 2131363306;

    public static final int year_month_tv = 2131363307;

    public static final int year_pv = 2131363308;

    public static final int zan_iv = 2131363309;

    public static final int zan_ll = 2131363310;

    public static final int zan_num_tv = 2131363311;

    public static final int zan_tv = 2131363312;

    public static final int zp_tv = 2131363314;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 2131558428;

    public static final int activity_account = 2131558429;

    public static final int activity_achieve_detail = 2131558430;

    public static final int activity_act_race_detail = 2131558431;

    public static final int activity_activities_detail = 2131558432;

    public static final int activity_amount_detail = 2131558433;

    public static final int activity_assignment_list = 2131558434;

    public static final int activity_attention_list = 2131558435;

    public static final int activity_city = 2131558436;

    public static final int activity_clip_image = 2131558437;

    public static final int activity_collect = 2131558438;

    public static final int activity_commit_assignment = 2131558439;

    public static final int activity_commited_assignment_list = 2131558440;

    public static final int activity_common_couse_detail = 2131558441;

    public static final int activity_common_file = 2131558442;

    public static final int activity_common_list = 2131558443;

    public static final int activity_common_video = 2131558444;

    public static final int activity_company = 2131558445;

    public static final int activity_coordinator = 2131558446;

    public static final int activity_course_eva_summary = 2131558447;

    public static final int activity_declare_activities = 2131558448;

    public static final int activity_declare_race = 2131558449;

    public static final int activity_declare_topic = 2131558450;

    public static final int activity_detail_player = 2131558451;

    public static final int activity_discuss_prepare = 2131558452;

    public static final int activity_evaluate_assignment = 2131558453;

    public static final int activity_famous_headmaster = 2131558454;

    public static final int activity_famous_teacher = 2131558455;

    public static final int activity_file_img = 2131558456;

    public static final int activity_forget_pwd = 2131558457;

    public static final int activity_form = 2131558458;

    public static final int activity_form_score = 2131558459;

    public static final int activity_group = 2131558460;

    public static final int activity_growth_detail = 2131558461;

    public static final int activity_headmaster_detail = 2131558462;

    public static final int activity_high_list = 2131558463;

    public static final int activity_home = 2131558464;

    public static final int activity_home1 = 2131558465;

    public static final int activity_land_video = 2131558467;

    public static final int activity_large_img = 2131558468;

    public static final int activity_lesson = 2131558469;

    public static final int activity_lesson_detail = 2131558470;

    public static final int activity_list_img = 2131558471;

    public static final int activity_listen_teach = 2131558472;

    public static final int activity_listen_teach_create = 2131558473;

    public static final int activity_listen_teach_detail = 2131558474;

    public static final int activity_login = 2131558475;

    public static final int activity_main = 2131558476;

    public static final int activity_major_course = 2131558477;

    public static final int activity_map = 2131558478;

    public static final int activity_member_list = 2131558479;

    public static final int activity_mine_center = 2131558480;

    public static final int activity_msg_center = 2131558481;

    public static final int activity_new_resource = 2131558482;

    public static final int activity_pen_color = 2131558483;

    public static final int activity_publish_assignment = 2131558485;

    public static final int activity_register = 2131558486;

    public static final int activity_report_list = 2131558487;

    public static final int activity_resource = 2131558488;

    public static final int activity_search = 2131558489;

    public static final int activity_sign = 2131558490;

    public static final int activity_studio_lesson = 2131558491;

    public static final int activity_teach_act = 2131558492;

    public static final int activity_teach_train = 2131558493;

    public static final int activity_test = 2131558494;

    public static final int activity_topic_detail = 2131558495;

    public static final int activity_train_detail = 2131558496;

    public static final int activity_train_video_detail = 2131558497;

    public static final int activity_upload_file = 2131558498;

    public static final int activity_web_view = 2131558499;

    public static final int activity_welcome = 2131558500;

    public static final int activity_wisdom_teach = 2131558501;

    public static final int activity_wisdom_teach1 = 2131558502;

    public static final int common_pop_layout = 2131558514;

    public static final int common_title = 2131558515;

    public static final int custom_date_picker = 2131558516;

    public static final int dialog_accout_cancel = 2131558535;

    public static final int dialog_checklist = 2131558536;

    public static final int dialog_common = 2131558537;

    public static final int dialog_date_range = 2131558538;

    public static final int dialog_group_select = 2131558539;

    public static final int dialog_group_select_common = 2131558540;

    public static final int dialog_homework = 2131558541;

    public static final int dialog_layout_listen = 2131558542;

    public static final int dialog_loading = 2131558543;

    public static final int dialog_login_agreement = 2131558544;

    public static final int dialog_tip = 2131558546;

    public static final int dialog_versions_update = 2131558547;

    public static final int empty_data = 2131558549;

    public static final int expandable_text_view = 2131558560;

    public static final int fragment_activities = 2131558561;

    public static final int fragment_common_course = 2131558562;

    public static final int fragment_course_competition = 2131558563;

    public static final int fragment_discuss = 2131558564;

    public static final int fragment_famous_teacher = 2131558565;

    public static final int fragment_first_course = 2131558566;

    public static final int fragment_history_task = 2131558567;

    public static final int fragment_home = 2131558568;

    public static final int fragment_land_discuss = 2131558569;

    public static final int fragment_lesson = 2131558570;

    public static final int fragment_listening = 2131558571;

    public static final int fragment_mine = 2131558572;

    public static final int fragment_msg = 2131558573;

    public static final int fragment_personal_lesson = 2131558574;

    public static final int fragment_project_lead = 2131558575;

    public static final int fragment_teacher_train = 2131558576;

    public static final int fragment_teaching_act = 2131558577;

    public static final int fragment_todo_task = 2131558578;

    public static final int fragment_wisdom_teaching = 2131558579;

    public static final int fragment_wisdom_teaching1 = 2131558580;

    public static final int fragment_work = 2131558581;

    public static final int item_achieve_list = 2131558585;

    public static final int item_achievement = 2131558586;

    public static final int item_add = 2131558587;

    public static final int item_admin_select = 2131558588;

    public static final int item_article = 2131558589;

    public static final int item_assignment = 2131558590;

    public static final int item_banner = 2131558591;

    public static final int item_catalog_video = 2131558592;

    public static final int item_child_major_course = 2131558593;

    public static final int item_city = 2131558594;

    public static final int item_collect = 2131558595;

    public static final int item_comment = 2131558596;

    public static final int item_comment_child = 2131558597;

    public static final int item_commited_assignment = 2131558598;

    public static final int item_common_lesson = 2131558599;

    public static final int item_common_pop = 2131558600;

    public static final int item_detail_file = 2131558601;

    public static final int item_discuss = 2131558602;

    public static final int item_evaluate = 2131558604;

    public static final int item_evaluation_form = 2131558605;

    public static final int item_famous_lesson = 2131558606;

    public static final int item_group = 2131558608;

    public static final int item_group_h = 2131558609;

    public static final int item_group_v = 2131558610;

    public static final int item_grow_detail = 2131558611;

    public static final int item_headmaster = 2131558612;

    public static final int item_high_lesson = 2131558613;

    public static final int item_high_lesson_list = 2131558614;

    public static final int item_img = 2131558615;

    public static final int item_img_video = 2131558616;

    public static final int item_lesson = 2131558617;

    public static final int item_lesson_detail = 2131558618;

    public static final int item_lesson_quality = 2131558619;

    public static final int item_listen = 2131558620;

    public static final int item_listen_pop = 2131558621;

    public static final int item_listening = 2131558622;

    public static final int item_listening1 = 2131558623;

    public static final int item_major_course = 2131558624;

    public static final int item_menu = 2131558625;

    public static final int item_msg = 2131558626;

    public static final int item_news = 2131558627;

    public static final int item_node = 2131558628;

    public static final int item_opinion = 2131558629;

    public static final int item_outline = 2131558630;

    public static final int item_photo = 2131558631;

    public static final int item_poi = 2131558632;

    public static final int item_pop = 2131558633;

    public static final int item_province = 2131558634;

    public static final int item_quality_menu = 2131558635;

    public static final int item_question = 2131558636;

    public static final int item_question_single = 2131558637;

    public static final int item_section_video = 2131558638;

    public static final int item_select = 2131558639;

    public static final int item_sign = 2131558640;

    public static final int item_subject_admin_select = 2131558641;

    public static final int item_teach_act = 2131558642;

    public static final int item_teach_train = 2131558643;

    public static final int item_test = 2131558644;

    public static final int item_title = 2131558645;

    public static final int item_train_menu = 2131558646;

    public static final int item_video_file = 2131558648;

    public static final int listen_pop_layout = 2131558656;

    public static final int opinion_layout = 2131558738;

    public static final int pop_layout = 2131558739;

    public static final int sample_video_land = 2131558740;

    public static final int sample_video_normal = 2131558741;

    public static final int tab_content = 2131558749;

    public static final int video_catalog_layout = 2131558751;

    public static final int video_comment_layout = 2131558752;

    public static final int video_file_layout = 2131558753;

    public static final int video_introduce_layout = 2131558754;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int about_us_icon = 2131689472;

    public static final int achieve_icon = 2131689473;

    public static final int achievement_icon = 2131689474;

    public static final int act_check_icon = 2131689475;

    public static final int act_normal_icon = 2131689476;

    public static final int activited = 2131689477;

    public static final int activiting = 2131689478;

    public static final int add = 2131689479;

    public static final int address_icon = 2131689480;

    public static final int admin_icon = 2131689481;

    public static final int adviser_icon = 2131689482;

    public static final int aide_city_check_icon = 2131689483;

    public static final int aide_city_normal_icon = 2131689484;

    public static final int aide_county_check_icon = 2131689485;

    public static final int aide_county_normal_icon = 2131689486;

    public static final int aide_province_check_icon = 2131689487;

    public static final int aide_province_normal_icon = 2131689488;

    public static final int all_course_icon = 2131689489;

    public static final int all_course_select_icon = 2131689490;

    public static final int arrow_down_blue = 2131689491;

    public static final int arrow_down_listen = 2131689492;

    public static final int arrow_left = 2131689493;

    public static final int arrow_left_back = 2131689494;

    public static final int arrow_left_c = 2131689495;

    public static final int arrow_left_c_white = 2131689496;

    public static final int arrow_left_white = 2131689497;

    public static final int arrow_r_blue = 2131689498;

    public static final int arrow_r_cb = 2131689499;

    public static final int arrow_r_course = 2131689500;

    public static final int arrow_r_mine = 2131689501;

    public static final int arrow_r_name = 2131689502;

    public static final int arrow_r_rectangle = 2131689503;

    public static final int arrow_r_task = 2131689504;

    public static final int arrow_right_home = 2131689505;

    public static final int arrow_top = 2131689506;

    public static final int article = 2131689507;

    public static final int attention_icon = 2131689508;

    public static final int avar = 2131689509;

    public static final int banner = 2131689510;

    public static final int book_icon = 2131689511;

    public static final int catalog_down_icon = 2131689515;

    public static final int catalog_play_icon = 2131689516;

    public static final int catalog_time_icon = 2131689517;

    public static final int catalog_up_icon = 2131689518;

    public static final int check_box_check = 2131689519;

    public static final int check_box_normal = 2131689520;

    public static final int check_check_icon = 2131689521;

    public static final int check_icon = 2131689522;

    public static final int check_normal_icon = 2131689523;

    public static final int chengguozhanshi = 2131689524;

    public static final int city_level_icon = 2131689525;

    public static final int clear_icon = 2131689526;

    public static final int close_icon = 2131689527;

    public static final int code_icon = 2131689528;

    public static final int collect_icon = 2131689529;

    public static final int collect_my_icon = 2131689530;

    public static final int collect_select_icon = 2131689531;

    public static final int color_bar_icon = 2131689532;

    public static final int comma_bottom_icon = 2131689533;

    public static final int comma_top_icon = 2131689534;

    public static final int comment_icon = 2131689535;

    public static final int common_course_icon = 2131689536;

    public static final int common_lesson_bg = 2131689537;

    public static final int common_lesson_check_icon = 2131689538;

    public static final int common_lesson_normal_icon = 2131689539;

    public static final int competition_bg1 = 2131689540;

    public static final int competition_bg2 = 2131689541;

    public static final int competition_end_icon = 2131689542;

    public static final int competition_ing_icon = 2131689543;

    public static final int county_icon = 2131689544;

    public static final int county_level_icon = 2131689545;

    public static final int course_bg = 2131689546;

    public static final int course_icon = 2131689547;

    public static final int course_type_icon = 2131689548;

    public static final int course_type_select_icon = 2131689549;

    public static final int create_listening_icon = 2131689550;

    public static final int custom_enlarge = 2131689551;

    public static final int custom_shrink = 2131689552;

    public static final int declare_add_icon = 2131689553;

    public static final int declare_icon = 2131689554;

    public static final int declare_level_icon = 2131689555;

    public static final int declare_name_icon = 2131689556;

    public static final int declare_phone_icon = 2131689557;

    public static final int declare_school_icon = 2131689558;

    public static final int delete_icon = 2131689559;

    public static final int detail_icon = 2131689560;

    public static final int discuss_confirm_icon = 2131689561;

    public static final int discuss_delete_icon = 2131689562;

    public static final int discuss_modify_icon = 2131689563;

    public static final int doc_icon = 2131689564;

    public static final int double_red_icon = 2131689565;

    public static final int elite_teacher_grey = 2131689566;

    public static final int empty_icon = 2131689567;

    public static final int example = 2131689568;

    public static final int exercises_icon = 2131689569;

    public static final int eyes_close = 2131689570;

    public static final int eyes_open = 2131689571;

    public static final int famous_bg = 2131689572;

    public static final int famous_headmaster_icon = 2131689573;

    public static final int famous_icon = 2131689574;

    public static final int female_icon = 2131689575;

    public static final int file_delete_icon = 2131689576;

    public static final int first_course_icon = 2131689577;

    public static final int forget_pwd = 2131689578;

    public static final int form_file_icon = 2131689579;

    public static final int form_icon = 2131689580;

    public static final int full_screen_icon = 2131689581;

    public static final int gaoshuipingshifanke = 2131689582;

    public static final int global_search_iocn = 2131689583;

    public static final int grade_icon = 2131689584;

    public static final int group_check = 2131689585;

    public static final int group_icon = 2131689586;

    public static final int grow_up_icon = 2131689587;

    public static final int head = 2131689588;

    public static final int head_bg = 2131689589;

    public static final int head_icon = 2131689590;

    public static final int head_teacher_icon = 2131689591;

    public static final int headmaster_icon = 2131689592;

    public static final int headmaster_studio_icon = 2131689593;

    public static final int help_icon = 2131689594;

    public static final int high_v_icon = 2131689595;

    public static final int high_v_lesson = 2131689596;

    public static final int history_task_icon = 2131689597;

    public static final int home_ac1_2 = 2131689598;

    public static final int home_ac1_3 = 2131689599;

    public static final int home_ac1_4 = 2131689600;

    public static final int home_ac1_5 = 2131689601;

    public static final int home_ac1_6 = 2131689602;

    public static final int home_check = 2131689603;

    public static final int home_icon1 = 2131689604;

    public static final int home_normal = 2131689605;

    public static final int hyjy = 2131689606;

    public static final int ic_launcher = 2131689609;

    public static final int ic_launcher_round = 2131689610;

    public static final int ic_right = 2131689612;

    public static final int img = 2131689621;

    public static final int img_1 = 2131689622;

    public static final int img_2 = 2131689623;

    public static final int img_3 = 2131689624;

    public static final int img_4 = 2131689625;

    public static final int img_5 = 2131689626;

    public static final int jky_task_icon = 2131689627;

    public static final int jpg_icon = 2131689628;

    public static final int jt_iocn = 2131689629;

    public static final int jy_task_icon = 2131689630;

    public static final int jzjy = 2131689631;

    public static final int kt_icon = 2131689632;

    public static final int leader_city_check_icon = 2131689633;

    public static final int leader_city_normal_icon = 2131689634;

    public static final int leader_county_check_icon = 2131689635;

    public static final int leader_county_normal_icon = 2131689636;

    public static final int leader_province_check_icon = 2131689637;

    public static final int leader_province_normal_icon = 2131689638;

    public static final int leave_icon = 2131689639;

    public static final int lecturer_icon = 2131689640;

    public static final int lesson_item_bg = 2131689641;

    public static final int lesson_lead = 2131689642;

    public static final int lesson_title_icon = 2131689643;

    public static final int lesson_top_bg = 2131689644;

    public static final int listen = 2131689645;

    public static final int listen_create_icon = 2131689646;

    public static final int listening_end_icon = 2131689647;

    public static final int listening_offline = 2131689648;

    public static final int listening_offline_gray = 2131689649;

    public static final int listening_offline_icon = 2131689650;

    public static final int listening_online = 2131689651;

    public static final int listening_online_gray = 2131689652;

    public static final int listening_online_icon = 2131689653;

    public static final int live_end_icon = 2131689654;

    public static final int login_base_bg = 2131689655;

    public static final int login_bg = 2131689656;

    public static final int login_check_c = 2131689657;

    public static final int login_check_n = 2131689658;

    public static final int look_num_icon = 2131689659;

    public static final int major_bg = 2131689660;

    public static final int major_company_icon = 2131689661;

    public static final int major_listen_icon = 2131689662;

    public static final int major_person_icon = 2131689663;

    public static final int major_type_bg = 2131689664;

    public static final int male_icon = 2131689665;

    public static final int medal_icon = 2131689666;

    public static final int media_play = 2131689667;

    public static final int messgae_icon = 2131689668;

    public static final int middle_exam_icon = 2131689669;

    public static final int mine_bg = 2131689670;

    public static final int mine_center_bg = 2131689671;

    public static final int mine_check_icon = 2131689672;

    public static final int mine_icon = 2131689673;

    public static final int mine_normal_icon = 2131689674;

    public static final int mine_tips_icon = 2131689675;

    public static final int moment_delete = 2131689676;

    public static final int mp4_icon = 2131689677;

    public static final int msg_check_icon = 2131689678;

    public static final int msg_normal_icon = 2131689679;

    public static final int my_collect_icon = 2131689680;

    public static final int my_group_icon = 2131689681;

    public static final int my_part_act_icon = 2131689682;

    public static final int my_part_icon = 2131689683;

    public static final int name_icon = 2131689684;

    public static final int ncee_icon = 2131689685;

    public static final int new_task_icon = 2131689686;

    public static final int new_teacher_icon = 2131689687;

    public static final int notice1_1 = 2131689688;

    public static final int notice1_2 = 2131689689;

    public static final int notice1_3 = 2131689690;

    public static final int notice1_4 = 2131689691;

    public static final int notice1_5 = 2131689692;

    public static final int notice1_icon = 2131689693;

    public static final int notice2_icon = 2131689694;

    public static final int notice3_icon = 2131689695;

    public static final int notice4_icon = 2131689696;

    public static final int notice_line = 2131689697;

    public static final int open_icon = 2131689698;

    public static final int other_icon = 2131689699;

    public static final int others_icon = 2131689700;

    public static final int out_icon = 2131689701;

    public static final int outline_bg1 = 2131689702;

    public static final int outline_bg2 = 2131689703;

    public static final int paper_icon = 2131689704;

    public static final int pause_icon = 2131689705;

    public static final int pdf_icon = 2131689706;

    public static final int period_icon = 2131689707;

    public static final int person_lesson_check_icon = 2131689708;

    public static final int person_lesson_normal_icon = 2131689709;

    public static final int phone_icon = 2131689710;

    public static final int ping = 2131689711;

    public static final int play_icon = 2131689712;

    public static final int png_icon = 2131689713;

    public static final int ppt_icon = 2131689714;

    public static final int project_name_icon = 2131689715;

    public static final int project_num_icon = 2131689716;

    public static final int project_school_icon = 2131689717;

    public static final int project_study_icon = 2131689718;

    public static final int project_title_icon = 2131689719;

    public static final int pwd_icon = 2131689720;

    public static final int race_check_icon = 2131689721;

    public static final int race_normal_icon = 2131689722;

    public static final int register = 2131689723;

    public static final int register_base_bg = 2131689724;

    public static final int reply_icon = 2131689725;

    public static final int reserve_cadres_icon = 2131689726;

    public static final int resource_center_icon = 2131689727;

    public static final int resource_check_icon = 2131689728;

    public static final int resource_normal_icon = 2131689729;

    public static final int review_icon = 2131689731;

    public static final int sb_icon = 2131689732;

    public static final int scan_icon = 2131689733;

    public static final int school_icon = 2131689734;

    public static final int school_level_icon = 2131689735;

    public static final int school_register_icon = 2131689736;

    public static final int search_icon = 2131689737;

    public static final int share = 2131689738;

    public static final int share_icon = 2131689739;

    public static final int sign_bg = 2131689740;

    public static final int sign_book_icon = 2131689741;

    public static final int sign_bottom_bg = 2131689742;

    public static final int sign_distance_icon = 2131689743;

    public static final int sign_icon = 2131689744;

    public static final int sign_in_bg = 2131689745;

    public static final int sign_in_bg1 = 2131689746;

    public static final int sign_note_bg = 2131689747;

    public static final int sign_time_bg = 2131689748;

    public static final int sort_icon = 2131689749;

    public static final int sort_select_icon = 2131689750;

    public static final int studio_icon = 2131689751;

    public static final int study_bg = 2131689752;

    public static final int study_offline_icon = 2131689753;

    public static final int study_online_icon = 2131689754;

    public static final int study_type_bg = 2131689755;

    public static final int subject_icon = 2131689756;

    public static final int subject_train_icon = 2131689757;

    public static final int synergia_icon = 2131689758;

    public static final int task_bg = 2131689759;

    public static final int task_period_icon = 2131689760;

    public static final int teach_act_bg = 2131689761;

    public static final int teach_act_icon = 2131689762;

    public static final int teach_bg = 2131689763;

    public static final int teach_game_icon = 2131689764;

    public static final int teach_lead_icon = 2131689765;

    public static final int teach_plan_icon = 2131689766;

    public static final int teach_research_icon = 2131689767;

    public static final int teach_study_check_icon = 2131689768;

    public static final int teach_study_normal_icon = 2131689769;

    public static final int teach_train_icon = 2131689770;

    public static final int teach_type_bg = 2131689771;

    public static final int teacher_article_icon = 2131689772;

    public static final int teacher_city_check_icon = 2131689773;

    public static final int teacher_city_normal_icon = 2131689774;

    public static final int teacher_county_check_icon = 2131689775;

    public static final int teacher_county_normal_icon = 2131689776;

    public static final int teacher_province_check_icon = 2131689777;

    public static final int teacher_province_normal_icon = 2131689778;

    public static final int teacher_studio_icon = 2131689779;

    public static final int time_icon = 2131689780;

    public static final int todo_task_icon = 2131689781;

    public static final int topic_check_icon = 2131689782;

    public static final int topic_normal_icon = 2131689783;

    public static final int train_bg = 2131689784;

    public static final int train_end_icon = 2131689785;

    public static final int train_task_icon = 2131689786;

    public static final int type_icon = 2131689787;

    public static final int uncollect_icon = 2131689788;

    public static final int unknown_icon = 2131689789;

    public static final int video_icon = 2131689790;

    public static final int wechat = 2131689791;

    public static final int welcome = 2131689792;

    public static final int welcome_bg = 2131689793;

    public static final int wisdom_teach_icon = 2131689794;

    public static final int wordk_normal_icon = 2131689795;

    public static final int work_check_icon = 2131689796;

    public static final int write_icon = 2131689797;

    public static final int xa_icon = 2131689798;

    public static final int xinwenzixun = 2131689799;

    public static final int xls_icon = 2131689800;

    public static final int ygjy = 2131689801;

    public static final int zan_icon = 2131689802;

    public static final int zan_select_icon = 2131689803;

    public static final int zip_icon = 2131689804;
  }

  public static final class string {
    private string() {}

    public static final int agree = 2131820574;

    public static final int and = 2131820575;

    public static final int app_name = 2131820577;

    public static final int base_dpi = 2131820581;

    public static final int but_get_code = 2131820592;

    public static final int cancel = 2131820600;

    public static final int check_and_agree_to_privacy_policy = 2131820657;

    public static final int check_network = 2131820658;

    public static final int confirm = 2131820678;

    public static final int correct_verification_code = 2131820679;

    public static final int disagree = 2131820682;

    public static final int edit_code = 2131820683;

    public static final int edit_pwd = 2131820684;

    public static final int exit_phone = 2131820687;

    public static final int forget_pwd = 2131820744;

    public static final int home = 2131820747;

    public static final int input_code = 2131820751;

    public static final int input_confirm_password = 2131820752;

    public static final int input_verification_code = 2131820753;

    public static final int login = 2131820756;

    public static final int login_and_registration = 2131820757;

    public static final int login_register_bt_content = 2131820758;

    public static final int logining = 2131820759;

    public static final int mine = 2131820804;

    public static final int msg = 2131820831;

    public static final int password_length_six = 2131820897;

    public static final int password_login = 2131820898;

    public static final int phone_not_empty = 2131820904;

    public static final int phone_number_correct = 2131820905;

    public static final int privacy__policy = 2131820907;

    public static final int privacy_policy = 2131820908;

    public static final int read_and_agree = 2131820909;

    public static final int register = 2131820911;

    public static final int resource = 2131820912;

    public static final int resource_management = 2131820913;

    public static final int send_code_success = 2131820932;

    public static final int sent = 2131820933;

    public static final int software_license = 2131820936;

    public static final int software_license_two = 2131820937;

    public static final int teaching_act = 2131820958;

    public static final int teaching_train = 2131820959;

    public static final int test = 2131820960;

    public static final int user_and = 2131820966;

    public static final int warm_prompt = 2131820967;

    public static final int wechat_uninstalled = 2131820968;
  }

  public static final class style {
    private style() {}

    public static final int AVLoadingIndicatorView = 2131886080;

    public static final int AVLoadingIndicatorView_Large = 2131886081;

    public static final int AVLoadingIndicatorView_Small = 2131886082;

    public static final int Actrastyle = 2131886084;

    public static final int Animation_Popup = 2131886094;

    public static final int AppTheme = 2131886095;

    public static final int AppTheme_AppBarOverlay = 2131886096;

    public static final int AppTheme_FullScreen = 2131886097;

    public static final int AppTheme_Launcher = 2131886098;

    public static final int AppTheme_NoActionBar = 2131886099;

    public static final int AppTheme_PopupOverlay = 2131886100;

    public static final int Base_Theme_ZB_Video = 2131886206;

    public static final int Theme_AppCompat_Full = 2131886681;

    public static final int Theme_AppCompat_Transitions = 2131886690;

    public static final int Theme_AppCompat_Translucent = 2131886691;

    public static final int Theme_ZB_Video = 2131886776;

    public static final int TransparentDialog = 2131886890;

    public static final int color_0281FF_14_style = 2131887267;

    public static final int color_33_12_style = 2131887268;

    public static final int dialog_pen_color = 2131887270;

    public static final int dialog_style = 2131887271;

    public static final int tab_normal = 2131887273;

    public static final int tab_normal_style = 2131887274;

    public static final int tab_select = 2131887275;

    public static final int time_dialog = 2131887276;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AVLoadingIndicatorView = {2130969269, 2130969273, 2130969483, 2130969488, 2130969515,
        2130969519};

    public static final int AVLoadingIndicatorView_indicatorColor = 0;

    public static final int AVLoadingIndicatorView_indicatorName = 1;

    public static final int AVLoadingIndicatorView_maxHeight = 2;

    public static final int AVLoadingIndicatorView_maxWidth = 3;

    public static final int AVLoadingIndicatorView_minHeight = 4;

    public static final int AVLoadingIndicatorView_minWidth = 5;

    public static final int[] AudioWaveView = {2130968700, 2130968702, 2130968972, 2130969044, 2130969484};

    public static final int AudioWaveView_barColor = 0;

    public static final int AudioWaveView_barWidthRatio = 1;

    public static final int AudioWaveView_columnCount = 2;

    public static final int AudioWaveView_defaultHeight = 3;

    public static final int AudioWaveView_maxHeightRatio = 4;

    public static final int[] CircleImageView = {2130968879, 2130968880, 2130968881, 2130968882};

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_fill_color = 3;

    public static final int[] ClipViewLayout = {2130968885, 2130968886, 2130969429};

    public static final int ClipViewLayout_clipBorderWidth = 0;

    public static final int ClipViewLayout_clipType = 1;

    public static final int ClipViewLayout_mHorizontalPadding = 2;

    public static final int[] CustomEditText = {2130969107, 2130969108};

    public static final int CustomEditText_emptyPaddingLeft = 0;

    public static final int CustomEditText_emptyPaddingTop = 1;

    public static final int[] HorizontalProgressBarWithNumber = {2130969673, 2130969674, 2130969675, 2130969676,
        2130969677, 2130969678, 2130969679, 2130969680};

    public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0;

    public static final int HorizontalProgressBarWithNumber_progress_reached_color = 1;

    public static final int HorizontalProgressBarWithNumber_progress_text_color = 2;

    public static final int HorizontalProgressBarWithNumber_progress_text_offset = 3;

    public static final int HorizontalProgressBarWithNumber_progress_text_size = 4;

    public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 5;

    public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 6;

    public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 7;

    public static final int[] RoundProgressBarWithNumber = {2130969689};

    public static final int RoundProgressBarWithNumber_radius = 0;

    public static final int[] bubble = {2130969009, 2130969224, 2130969613, 2130969744, 2130969891};

    public static final int bubble_cornerRadius1 = 0;

    public static final int bubble_halfBaseOfLeg = 1;

    public static final int bubble_padding = 2;

    public static final int bubble_shadowColor = 3;

    public static final int bubble_strokeWidth1 = 4;

    public static final int[] phoneEditText = {2130969095};

    public static final int phoneEditText_editTextType = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    public static final int file_paths = 2132017154;

    public static final int network_http = 2132017156;
  }
}
