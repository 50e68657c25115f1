package com.talteto.ixlmath;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

// Integer constants that identify each layout resource, and the lookup table keyed by layout ID.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * so a lookup result of 0 can only mean the layout ID has no entry here. Each constant must have
   * a distinct value, or two layouts would be indistinguishable after lookup. Because these are
   * static final ints set from literals, they are compile-time constants and can be used as switch
   * case labels.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYARENA = 2;

  private static final int LAYOUT_ACTIVITYARENACHOICE = 3;

  private static final int LAYOUT_ACTIVITYBENCHMARKARENA = 4;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 5;

  private static final int LAYOUT_ACTIVITYGROUPJAMHEADERITEM = 6;

  private static final int LAYOUT_ACTIVITYGROUPJAMPRACTICE = 7;

  private static final int LAYOUT_ACTIVITYGROUPJAMPRACTICEHEADER = 8;

  private static final int LAYOUT_ACTIVITYINSPECTOR = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHCARD = 10;

  private static final int LAYOUT_ACTIVITYLEARNWITHEXAMPLE = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYONBOARDING = 13;

  private static final int LAYOUT_ACTIVITYPLAYGROUND = 14;

  private static final int LAYOUT_ACTIVITYPRACTICE = 15;

  private static final int LAYOUT_ACTIVITYPREFERENCES = 16;

  private static final int LAYOUT_ACTIVITYQUIZENDPOPUP = 17;

  private static final int LAYOUT_ACTIVITYQUIZPRACTICE = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSETTINGSWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYSKILLPREVIEW = 21;

  private static final int LAYOUT_ACTIVITYSKILLSUMMARY = 22;

  private static final int LAYOUT_ACTIVITYSUGGESTEDSKILLS = 23;

  private static final int LAYOUT_ACTIVITYTABNAVIGATION = 24;

  private static final int LAYOUT_ACTIVITYTEST = 25;

  private static final int LAYOUT_ACTIVITYVIDEOTEST = 26;

  private static final int LAYOUT_ACTIVITYWEBLOGIN = 27;

  private static final int LAYOUT_ASSESSMENTCOMPLETEDBANNER = 28;

  private static final int LAYOUT_AUDIOTESTFRAGMENT = 29;

  private static final int LAYOUT_AUDIOTESTPOPOVERRAISEHAND = 30;

  private static final int LAYOUT_BENCHMARKCOMPLETEDDIALOG = 31;

  private static final int LAYOUT_BENCHMARKTIMEDOUTDIALOG = 32;

  private static final int LAYOUT_BENCHMARKWELCOMEDIALOG = 33;

  private static final int LAYOUT_BUTTONFORGOTSECRETWORD = 34;

  private static final int LAYOUT_BUTTONTRYAGAIN = 35;

  private static final int LAYOUT_CALCULATORWEBVIEWLAYOUT = 36;

  private static final int LAYOUT_CUSTOMTOOLBAR = 37;

  private static final int LAYOUT_DIAGNOSTICFIRSTUSERPOPOVER = 38;

  private static final int LAYOUT_DIALOGAVATARPICKER = 39;

  private static final int LAYOUT_DIALOGAWARD = 40;

  private static final int LAYOUT_DIALOGAWARDCONTEXTMENU = 41;

  private static final int LAYOUT_DIALOGCONTACTUS = 42;

  private static final int LAYOUT_DIALOGCOUNTDOWN = 43;

  private static final int LAYOUT_DIALOGDEBUG = 44;

  private static final int LAYOUT_DIALOGDEVSETTINGS = 45;

  private static final int LAYOUT_DIALOGGROUPJAMENDED = 46;

  private static final int LAYOUT_DIALOGINFOPOPOVER = 47;

  private static final int LAYOUT_DIALOGINSKILLRECOMMENDATIONS = 48;

  private static final int LAYOUT_DIALOGMATRIXSIZE = 49;

  private static final int LAYOUT_DIALOGPARENTALCONSENT = 50;

  private static final int LAYOUT_DIALOGPRACTICEACCOLADES = 51;

  private static final int LAYOUT_DIALOGPRACTICESTAGEINTRO = 52;

  private static final int LAYOUT_DIALOGPREFERENCEAVATAR = 53;

  private static final int LAYOUT_DIALOGPREFERENCEPASSWORD = 54;

  private static final int LAYOUT_DIALOGPREFERENCETITLE = 55;

  private static final int LAYOUT_DIALOGSPINNER = 56;

  private static final int LAYOUT_DIALOGSTAGEINFOPOPOVER = 57;

  private static final int LAYOUT_DIALOGTWOFINGERSCROLL = 58;

  private static final int LAYOUT_ELADIALOGAWARD = 59;

  private static final int LAYOUT_ENDOFVIDEOTUTORIALPREVIEW = 60;

  private static final int LAYOUT_ENTERDIAGNOSTICPOPOVERSTARITEM = 61;

  private static final int LAYOUT_ENTERDIAGNOSTICPOPOVERSTRANDVIEW = 62;

  private static final int LAYOUT_FILTERSBAR = 63;

  private static final int LAYOUT_FRAGMENTALLSKILLS = 64;

  private static final int LAYOUT_FRAGMENTAWARDS = 65;

  private static final int LAYOUT_FRAGMENTBENCHMARKPROGRESSHIGHLIGHT = 66;

  private static final int LAYOUT_FRAGMENTBENCHMARKRECOMMENDATIONSHIGHLIGHT = 67;

  private static final int LAYOUT_FRAGMENTCAMERA = 68;

  private static final int LAYOUT_FRAGMENTCHOOSEEDITION = 69;

  private static final int LAYOUT_FRAGMENTCRUNCHINGDATA = 70;

  private static final int LAYOUT_FRAGMENTDIAGNOSTIC = 71;

  private static final int LAYOUT_FRAGMENTELAAWARDS = 72;

  private static final int LAYOUT_FRAGMENTFROMYOURTEACHER = 73;

  private static final int LAYOUT_FRAGMENTGUESTAWARDS = 74;

  private static final int LAYOUT_FRAGMENTLIVEMESSAGE = 75;

  private static final int LAYOUT_FRAGMENTLOGINSUBUSER = 76;

  private static final int LAYOUT_FRAGMENTMATHAWARDS = 77;

  private static final int LAYOUT_FRAGMENTONBOARDING = 78;

  private static final int LAYOUT_FRAGMENTPRACTICE = 79;

  private static final int LAYOUT_FRAGMENTPRACTICELIMIT = 80;

  private static final int LAYOUT_FRAGMENTQRCONFIRMATION = 81;

  private static final int LAYOUT_FRAGMENTQUESTIONCHOICE = 82;

  private static final int LAYOUT_FRAGMENTQUIZHOME = 83;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 84;

  private static final int LAYOUT_FRAGMENTSKILLPLANOUTLINE = 85;

  private static final int LAYOUT_FRAGMENTSKILLPLANSHOME = 86;

  private static final int LAYOUT_FRAGMENTSKILLPREVIEW = 87;

  private static final int LAYOUT_FRAGMENTSTATSHIGHLIGHT = 88;

  private static final int LAYOUT_FRAGMENTSTATSHIGHLIGHTCARD = 89;

  private static final int LAYOUT_FRAGMENTSTATSHIGHLIGHTFULLYUPDATED = 90;

  private static final int LAYOUT_FRAGMENTSTRANDDETAIL = 91;

  private static final int LAYOUT_FRAGMENTSWIPEABLEDIALOG = 92;

  private static final int LAYOUT_FRAGMENTWARNING = 93;

  private static final int LAYOUT_GROUPJAMBANNERLAYOUT = 94;

  private static final int LAYOUT_GROUPJAMBANNERLISTITEM = 95;

  private static final int LAYOUT_ISRITEM = 96;

  private static final int LAYOUT_ITEMACTIONBARAWARDSDROPDOWN = 97;

  private static final int LAYOUT_ITEMACTIONBARSUBUSERDROPDOWN = 98;

  private static final int LAYOUT_ITEMACTIONBARSUBUSERVIEWAVATAR = 99;

  private static final int LAYOUT_ITEMACTIONBARSUBUSERVIEWNAME = 100;

  private static final int LAYOUT_ITEMAWARD = 101;

  private static final int LAYOUT_ITEMAWARDSICON = 102;

  private static final int LAYOUT_ITEMBOTTOMSHEETRECOMMENDATIONHEADER = 103;

  private static final int LAYOUT_ITEMCHALLENGESKILL = 104;

  private static final int LAYOUT_ITEMCHALLENGESKILLCOMPLETED = 105;

  private static final int LAYOUT_ITEMCHALLENGESKILLWON = 106;

  private static final int LAYOUT_ITEMCHOOSEEDITIONCOUNTRY = 107;

  private static final int LAYOUT_ITEMCLASSLINKSSOBUTTON = 108;

  private static final int LAYOUT_ITEMCLEVERSSOBUTTON = 109;

  private static final int LAYOUT_ITEMDEBUGBUTTON = 110;

  private static final int LAYOUT_ITEMDEBUGSWITCH = 111;

  private static final int LAYOUT_ITEMELAAWARDSCATEGORYHEADER = 112;

  private static final int LAYOUT_ITEMELAAWARDSGRIDENTRY = 113;

  private static final int LAYOUT_ITEMFILTER = 114;

  private static final int LAYOUT_ITEMFILTERDROPDOWN = 115;

  private static final int LAYOUT_ITEMFROMYOURTEACHERDIAGNOSTICBANNER = 116;

  private static final int LAYOUT_ITEMFROMYOURTEACHERPRIORITYASSESSMENTSBANNER = 117;

  private static final int LAYOUT_ITEMFROMYOURTEACHERQUIZCARD = 118;

  private static final int LAYOUT_ITEMFROMYOURTEACHERSUGGESTEDSKILL = 119;

  private static final int LAYOUT_ITEMGROUPJAMPOPUP = 120;

  private static final int LAYOUT_ITEMKEYBOARDBUTTON = 121;

  private static final int LAYOUT_ITEMLIVEMESSAGEBUTTON = 122;

  private static final int LAYOUT_ITEMLOGINSUBACCOUNT = 123;

  private static final int LAYOUT_ITEMLWAESCOREBARBUTTON = 124;

  private static final int LAYOUT_ITEMPROGRESSBAR = 125;

  private static final int LAYOUT_ITEMQRCODEBUTTON = 126;

  private static final int LAYOUT_ITEMQUIZHOMEINFOASSIGNED = 127;

  private static final int LAYOUT_ITEMQUIZHOMEINFOCOMPLETED = 128;

  private static final int LAYOUT_ITEMQUIZQUESTIONSTATUS = 129;

  private static final int LAYOUT_ITEMSEARCHLIST = 130;

  private static final int LAYOUT_ITEMSELECTGRADEDROPDOWN = 131;

  private static final int LAYOUT_ITEMSELECTROSTERDROPDOWN = 132;

  private static final int LAYOUT_ITEMSKILLPREVIEWLIST = 133;

  private static final int LAYOUT_ITEMUSERDROPDOWNVIEW = 134;

  private static final int LAYOUT_ITEMVIDEOSCOREBARBUTTON = 135;

  private static final int LAYOUT_LISTITEMFOOTERVIEW = 136;

  private static final int LAYOUT_LISTITEMHEADERVIEW = 137;

  private static final int LAYOUT_LISTITEMSUGGESTEDSKILLSFILTERFOOTERVIEW = 138;

  private static final int LAYOUT_LISTITEMSUGGESTEDSKILLSFILTERHEADERVIEW = 139;

  private static final int LAYOUT_LISTITEMTEXTVIEW = 140;

  private static final int LAYOUT_LISTITEMUSERVIEW = 141;

  private static final int LAYOUT_MACHINETRANSLATIONBANNER = 142;

  private static final int LAYOUT_MACHINETRANSLATIONBOTTOMBARPHONE = 143;

  private static final int LAYOUT_MATERIALDIALOGBUTTON = 144;

  private static final int LAYOUT_OVERALLTITLEITEM = 145;

  private static final int LAYOUT_PHONEBOTTOMSHEET = 146;

  private static final int LAYOUT_PHONEFIRSTUSERPOPOVER = 147;

  private static final int LAYOUT_PREFERENCECHECKBOXNOLEFTMARGIN = 148;

  private static final int LAYOUT_PREFERENCEFAMILYUSERINFO = 149;

  private static final int LAYOUT_PREFERENCELISTDIALOGBUTTON = 150;

  private static final int LAYOUT_PREFERENCEMANAGECHILDACCOUNTBUTTON = 151;

  private static final int LAYOUT_PREFERENCENOLEFTMARGIN = 152;

  private static final int LAYOUT_PREFERENCESPINNER = 153;

  private static final int LAYOUT_PREFERENCEUSERINFO = 154;

  private static final int LAYOUT_PRIORITYASSESSMENTPOPOVER = 155;

  private static final int LAYOUT_PRIORITYASSESSMENTSUBJECTVIEW = 156;

  private static final int LAYOUT_RECOMMENDATIONINFOCONTAINER = 157;

  private static final int LAYOUT_SKILLPLANDISCLAIMERVIEWHOLDER = 158;

  private static final int LAYOUT_SKILLPLANLEVELONEVIEWHOLDER = 159;

  private static final int LAYOUT_SKILLPLANLEVELTHREEANDPLUSVIEWHOLDER = 160;

  private static final int LAYOUT_SKILLPLANLEVELTWOVIEWHOLDER = 161;

  private static final int LAYOUT_SKILLPLANSINGLEPLANVIEWHOLDER = 162;

  /**
   * This constant and the next are numbered out of declaration order: 164 comes before 163. A
   * value therefore cannot be inferred from its position in this list. When inserting or
   * reordering declarations, keep each existing number and do not renumber sequentially.
   */
  private static final int LAYOUT_SKILLPLANSLEVELDIVIDER = 164;

  private static final int LAYOUT_SKILLPLANTITLEITEM = 163;

  private static final int LAYOUT_SNAPSHOTOVERALLLEVELITEM = 165;

  private static final int LAYOUT_SNAPSHOTSTRANDLEVELITEM = 166;

  private static final int LAYOUT_SNAPSHOTSTRANDVIEW = 167;

  private static final int LAYOUT_SPANISHBUTTON = 168;

  private static final int LAYOUT_STARITEM = 169;

  private static final int LAYOUT_STRANDVIEW = 170;

  private static final int LAYOUT_SUGGESTEDSKILLSACTIONBARCUSTOMVIEW = 171;

  private static final int LAYOUT_SUGGESTEDSKILLSFILTERITEM = 172;

  private static final int LAYOUT_UNITFOOTERVIEW = 173;

  private static final int LAYOUT_UNITHEADERVIEW = 174;

  private static final int LAYOUT_VIDEOPLAYERPOPOVER = 175;

  private static final int LAYOUT_VIEWACKNOWLEDGEMENTMENU = 176;

  private static final int LAYOUT_VIEWARENAACTIONBAR = 177;

  private static final int LAYOUT_VIEWAWARDSACTIONBAR = 178;

  private static final int LAYOUT_VIEWAWARDSMETADATATEXT = 179;

  private static final int LAYOUT_VIEWAWARDSSQUARES = 180;

  private static final int LAYOUT_VIEWBENCHMARKTOPBAR = 181;

  private static final int LAYOUT_VIEWCATEGORY = 182;

  private static final int LAYOUT_VIEWCONTACTUSDROPDOWN = 183;

  private static final int LAYOUT_VIEWDEBUGMENU = 184;

  private static final int LAYOUT_VIEWDROPDOWNBUTTONDIAGNOSTIC = 185;

  private static final int LAYOUT_VIEWDYNAMICKEYBOARD = 186;

  private static final int LAYOUT_VIEWFOOTERBENCHMARK = 187;

  private static final int LAYOUT_VIEWFOOTERPRACTICELEGACY = 188;

  private static final int LAYOUT_VIEWFOOTERQUIZ = 189;

  private static final int LAYOUT_VIEWGROUPJAMSACTIONBAR = 190;

  private static final int LAYOUT_VIEWINSPECTORELEM = 191;

  private static final int LAYOUT_VIEWITEMLIVEMESSAGE = 192;

  private static final int LAYOUT_VIEWITEMLIVEMESSAGEINSTRUCTIONALTEXT = 193;

  private static final int LAYOUT_VIEWIXLSEARCH = 194;

  private static final int LAYOUT_VIEWLISTITEMDEFAULT = 195;

  private static final int LAYOUT_VIEWLISTITEMDROPDOWNDEFAULT = 196;

  private static final int LAYOUT_VIEWLIVEMESSAGEBUTTON = 197;

  private static final int LAYOUT_VIEWLIVEMESSAGEWINDOW = 198;

  private static final int LAYOUT_VIEWLWAEACTIONBAR = 199;

  private static final int LAYOUT_VIEWMATERIALTEXTFIELD = 200;

  private static final int LAYOUT_VIEWMYSCRIPT = 201;

  private static final int LAYOUT_VIEWPARENTPRACTICEBANNER = 202;

  private static final int LAYOUT_VIEWPRACTICEACCOLADE = 203;

  private static final int LAYOUT_VIEWPRACTICEACTIONBAR = 204;

  private static final int LAYOUT_VIEWPRACTICESMARTSCORE = 205;

  private static final int LAYOUT_VIEWPRACTICESTAGEINFORMATION = 206;

  private static final int LAYOUT_VIEWPRACTICESTREAKSCORE = 207;

  private static final int LAYOUT_VIEWPRACTICETOKEN = 208;

  private static final int LAYOUT_VIEWPRACTICETOPBAR = 209;

  private static final int LAYOUT_VIEWPROBLEMS = 210;

  private static final int LAYOUT_VIEWQUIZACTIONBAR = 211;

  private static final int LAYOUT_VIEWRECOMMENDATION = 212;

  private static final int LAYOUT_VIEWRECOMMENDATIONCARDSNAPSHOT = 213;

  private static final int LAYOUT_VIEWRECOMMENDATIONCARDTITLE = 214;

  private static final int LAYOUT_VIEWRECOMMENDATIONGUESTHEADER = 215;

  private static final int LAYOUT_VIEWRECOMMENDATIONPROGRESSSPINNER = 216;

  private static final int LAYOUT_VIEWRECOMMENDATIONSIGNEDINGRADEENTRYHEADER = 217;

  private static final int LAYOUT_VIEWRECOMMENDATIONSBOTTOMSHEET = 218;

  private static final int LAYOUT_VIEWREQUESTPASSWORDINPUTFIELDS = 219;

  private static final int LAYOUT_VIEWREQUESTUSERNAMEINPUTFIELDS = 220;

  private static final int LAYOUT_VIEWSCRATCHPADBUTTONS = 221;

  private static final int LAYOUT_VIEWSCRATCHPADBUTTONSOLD = 222;

  private static final int LAYOUT_VIEWSEARCHICON = 223;

  private static final int LAYOUT_VIEWSEARCHSUBJECTHEADER = 224;

  private static final int LAYOUT_VIEWSECRETWORDERRORFIELDS = 225;

  private static final int LAYOUT_VIEWSECRETWORDFIELDS = 226;

  private static final int LAYOUT_VIEWSKILL = 227;

  private static final int LAYOUT_VIEWSKILLSUMMARYSTAT = 228;

  private static final int LAYOUT_VIEWSKILLSUMMARYSTATS = 229;

  private static final int LAYOUT_VIEWSKILLSUMMARYTESTTOOL = 230;

  private static final int LAYOUT_VIEWSKILLSUMMARYTITLE = 231;

  private static final int LAYOUT_VIEWSTAGEARROWINDICATOR = 232;

  private static final int LAYOUT_VIEWSTATSENTERDIAGNOSTICPOPOVER = 233;

  private static final int LAYOUT_VIEWSUBJECTNAVIGATION = 234;

  private static final int LAYOUT_VIEWSUPERCATEGORYHEADER = 235;

  private static final int LAYOUT_VIEWTIMER = 236;

  private static final int LAYOUT_VIEWTIMERPROBLEMSPINNER = 237;

  private static final int LAYOUT_VIEWTIMERPROBLEMSDROPDOWN = 238;

  private static final int LAYOUT_VIEWTIMERPROBLEMSPRACTICE = 239;

  private static final int LAYOUT_VIEWTOOLBARTABSFIXEDSIZE = 240;

  private static final int LAYOUT_VIEWTOOLBARTABSVARIABLESIZE = 241;

  private static final int LAYOUT_VIEWUNIT = 242;

  private static final int LAYOUT_VIEWUSERANDSETTINGSACTIONVIEW = 243;

  private static final int LAYOUT_WARNINGRETRYBUTTON = 244;

  /**
   * This is the highest value, and it equals the count of constants, 245, which is also the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP below. A new layout would take 246, and the
   * capacity should be raised to match.
   */
  private static final int LAYOUT_WRAPPERFRAGMENTBOTTOMNAVIGATION = 245;

  /**
   * Maps a layout resource ID to one of the constants above, as the class comment describes. The
   * array starts empty, so a lookup before any entry is added returns 0 for every ID. The 245 is
   * only an initial capacity, sized to hold one entry per constant without regrowing; storing more
   * entries still works, but the backing arrays then grow. Keys are kept sorted and found by
   * binary search, so a lookup among 245 entries needs at most 8 comparisons (2^8 = 256 ≥ 245).
   * Putting an existing key again replaces its value, so one layout ID never maps to two
   * constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);
}
