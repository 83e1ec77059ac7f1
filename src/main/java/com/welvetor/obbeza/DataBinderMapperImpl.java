/*
 * Resolves this module's layout resources to their data binding classes for the androidx data
 * binding runtime. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * internal number from 1 to 108. The switch in getDataBinder then compares the root view's tag
 * string before building the matching BindingImpl, and a "layout-land/" tag is the only thing that
 * tells a landscape variant apart. getLayoutId turns such a tag back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All tables are filled once in static initializers and are only read after that.
 */
package com.welvetor.obbeza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.databinding.ActivityCgauBindingImpl;
import com.welvetor.obbeza.databinding.ActivityCurrentTripBindingImpl;
import com.welvetor.obbeza.databinding.ActivityDashboardBindingImpl;
import com.welvetor.obbeza.databinding.ActivityHomeBindingImpl;
import com.welvetor.obbeza.databinding.ActivityLoginBindingImpl;
import com.welvetor.obbeza.databinding.ActivityOfferSubscriptionBindingImpl;
import com.welvetor.obbeza.databinding.ActivityOfferUpgradeBindingImpl;
import com.welvetor.obbeza.databinding.ActivitySplashBindingImpl;
import com.welvetor.obbeza.databinding.ActivityTripDetailsBindingImpl;
import com.welvetor.obbeza.databinding.ActivityTutorialsBindingImpl;
import com.welvetor.obbeza.databinding.ActivtySearchAddressBindingImpl;
import com.welvetor.obbeza.databinding.DialogFragmentChangePasswordBindingImpl;
import com.welvetor.obbeza.databinding.DialogMapOptionsBindingImpl;
import com.welvetor.obbeza.databinding.FragmentBikeRateBottomsheetBindingImpl;
import com.welvetor.obbeza.databinding.FragmentBikeRateBottomsheetBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentCgauBindingImpl;
import com.welvetor.obbeza.databinding.FragmentContactSubscriptionBindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceRenraRoStep1BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceRenraRoStep2BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceRenraRoStep3BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceBindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeBindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeStep1BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeStep2BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeStep3BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeStep4BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceStationStep1BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceStationStep2BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceStationStep3BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceStationStep4BindingImpl;
import com.welvetor.obbeza.databinding.FragmentCrcFormBindingImpl;
import com.welvetor.obbeza.databinding.FragmentDashboardAccountBindingImpl;
import com.welvetor.obbeza.databinding.FragmentDashboardInvoiceBindingImpl;
import com.welvetor.obbeza.databinding.FragmentDashboardStationBindingImpl;
import com.welvetor.obbeza.databinding.FragmentDashboardSubscriptionBindingImpl;
import com.welvetor.obbeza.databinding.FragmentDashboardSynthesisBindingImpl;
import com.welvetor.obbeza.databinding.FragmentDashboardTripBindingImpl;
import com.welvetor.obbeza.databinding.FragmentItineraryDetailsBindingImpl;
import com.welvetor.obbeza.databinding.FragmentItineraryDetailsBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentItineraryHeaderBindingImpl;
import com.welvetor.obbeza.databinding.FragmentItineraryHeaderBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentItineraryTitleBindingImpl;
import com.welvetor.obbeza.databinding.FragmentItineraryTitleBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentLoginBindingImpl;
import com.welvetor.obbeza.databinding.FragmentMapBindingImpl;
import com.welvetor.obbeza.databinding.FragmentNavigationDetailsBindingImpl;
import com.welvetor.obbeza.databinding.FragmentNavigationDetailsBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentNavigationHeaderBindingImpl;
import com.welvetor.obbeza.databinding.FragmentNavigationHeaderBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentNavigationTitleBindingImpl;
import com.welvetor.obbeza.databinding.FragmentNavigationTitleBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentOfferDetailsBindingImpl;
import com.welvetor.obbeza.databinding.FragmentOfferListBindingImpl;
import com.welvetor.obbeza.databinding.FragmentOfferResubscriptionAutoBindingImpl;
import com.welvetor.obbeza.databinding.FragmentOfferSubscriptionBindingImpl;
import com.welvetor.obbeza.databinding.FragmentOfferSubscriptionSuccessBindingImpl;
import com.welvetor.obbeza.databinding.FragmentOfferSubscriptionValidationBindingImpl;
import com.welvetor.obbeza.databinding.FragmentDormeDexBindingImpl;
import com.welvetor.obbeza.databinding.FragmentOffersCardsBindingImpl;
import com.welvetor.obbeza.databinding.FragmentOffersTypesBindingImpl;
import com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeAvailabilityBindingImpl;
import com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeAvailabilityBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeListBindingImpl;
import com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeListBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentPoiDetailsBikeRatingBindingImpl;
import com.welvetor.obbeza.databinding.FragmentPoiDetailsBindingImpl;
import com.welvetor.obbeza.databinding.FragmentPoiDetailsBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentPoiTitleBindingImpl;
import com.welvetor.obbeza.databinding.FragmentPoiTitleBindingLandImpl;
import com.welvetor.obbeza.databinding.FragmentProgressOfflineBindingImpl;
import com.welvetor.obbeza.databinding.FragmentResetPasswordBindingImpl;
import com.welvetor.obbeza.databinding.FragmentResetPasswordDoneBindingImpl;
import com.welvetor.obbeza.databinding.FragmentSearchResultBindingImpl;
import com.welvetor.obbeza.databinding.FragmentSupportDocBindingImpl;
import com.welvetor.obbeza.databinding.FragmentTutorialBindingImpl;
import com.welvetor.obbeza.databinding.FragmentTutorialListBindingImpl;
import com.welvetor.obbeza.databinding.MainMenuBindingImpl;
import com.welvetor.obbeza.databinding.SelectedStationBindingImpl;
import com.welvetor.obbeza.databinding.ViewCardItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewCardItemBulletpointBindingImpl;
import com.welvetor.obbeza.databinding.ViewCrcChoiceHeaderBindingImpl;
import com.welvetor.obbeza.databinding.ViewCrcChoiceItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardAccountBankDetailsBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardAccountContactInfoBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardAccountPersoInfoBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardFavoriteStationsBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardInvoiceGroupBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardInvoiceItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardNoFavoriteStationsBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardPrefComDetailsBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardPrefComNotificationsBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardSubscriptionInfoBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardSubscriptionRenewBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardSubscriptionValidityInfoBindingImpl;
import com.welvetor.obbeza.databinding.ViewDashboardTripItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewItineraryItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewMapFilterBindingImpl;
import com.welvetor.obbeza.databinding.ViewNfcEligibleBindingImpl;
import com.welvetor.obbeza.databinding.ViewOfferCardHeaderBindingImpl;
import com.welvetor.obbeza.databinding.ViewOfferCardItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewOfferDetailsBikeInfoBindingImpl;
import com.welvetor.obbeza.databinding.ViewOfferDetailsNbBikesBindingImpl;
import com.welvetor.obbeza.databinding.ViewOfferDetailsPriceListBindingImpl;
import com.welvetor.obbeza.databinding.ViewOfferInformationItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewOfferSubscriptionSuccessBindingImpl;
import com.welvetor.obbeza.databinding.ViewPlacemarkAddressItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewPlacemarkStationItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewPlacemarkWaypointItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewPoiDetailsAvailabilityBindingImpl;
import com.welvetor.obbeza.databinding.ViewPoiDetailsBikeItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewPoiDetailsBikeItemMntBindingImpl;
import com.welvetor.obbeza.databinding.ViewSupportDocHeaderBindingImpl;
import com.welvetor.obbeza.databinding.ViewSupportDocItemBindingImpl;
import com.welvetor.obbeza.databinding.ViewSynthesisStatsBindingImpl;
import com.welvetor.obbeza.databinding.ViewSynthesisSubscribeBindingImpl;
import com.welvetor.obbeza.databinding.ViewSynthesisSupportBindingImpl;
import com.welvetor.obbeza.databinding.ViewTripDetailsBindingImpl;
import com.welvetor.obbeza.databinding.ViewTripDetailsShareBindingImpl;
import com.welvetor.obbeza.databinding.ViewTutorialPagerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, and each public method here is marked as an override of it. The class
 * has no instance fields, so any number of instances read the same static tables and behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only results above 0 as known layouts. A layout numbered 0 could not be
   * told apart from an unknown resource id.
   */
  private static final int LAYOUT_ACTIVITYCGAU = 1;

  /**
   * The numbers run without gaps in the alphabetical order of the layout file names. They serve
   * only as switch labels, are not resource ids, and are never returned by any method of this
   * class.
   */
  private static final int LAYOUT_ACTIVITYCURRENTTRIP = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYOFFERSUBSCRIPTION = 6;

  private static final int LAYOUT_ACTIVITYOFFERUPGRADE = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 9;

  private static final int LAYOUT_ACTIVITYTUTORIALS = 10;

  /**
   * Keeps the spelling activty_search_address of the layout file. The constant, the R.layout key,
   * the tag literal and the binding class all use that spelling, and changing one without the
   * others would make the lookup and the tag check miss each other.
   */
  private static final int LAYOUT_ACTIVTYSEARCHADDRESS = 11;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGEPASSWORD = 12;

  private static final int LAYOUT_DIALOGMAPOPTIONS = 13;

  /**
   * One internal number covers both the default and the layout-land file of
   * fragment_bike_rate_bottomsheet. The two files share one resource id, and only the view's tag
   * decides which binding class is built.
   */
  private static final int LAYOUT_FRAGMENTBIKERATEBOTTOMSHEET = 14;

  private static final int LAYOUT_FRAGMENTCGAU = 15;

  private static final int LAYOUT_FRAGMENTCONTACTSUBSCRIPTION = 16;

  private static final int LAYOUT_FRAGMENTCRCCHOICE = 17;

  /**
   * Numbers 18 to 20 are the abandoned_bike step layouts. In the switch they build classes named
   * FragmentCrcChoiceRenraRoStep1 to Step3 BindingImpl, and that link between layout and class
   * exists only in those case blocks.
   */
  private static final int LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP1 = 18;

  private static final int LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP2 = 19;

  private static final int LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP3 = 20;

  private static final int LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKE = 21;

  private static final int LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP1 = 22;

  private static final int LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP2 = 23;

  private static final int LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP3 = 24;

  private static final int LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP4 = 25;

  private static final int LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP1 = 26;

  private static final int LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP2 = 27;

  private static final int LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP3 = 28;

  private static final int LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP4 = 29;

  private static final int LAYOUT_FRAGMENTCRCFORM = 30;

  private static final int LAYOUT_FRAGMENTDASHBOARDACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTDASHBOARDINVOICE = 32;

  private static final int LAYOUT_FRAGMENTDASHBOARDSTATION = 33;

  private static final int LAYOUT_FRAGMENTDASHBOARDSUBSCRIPTION = 34;

  private static final int LAYOUT_FRAGMENTDASHBOARDSYNTHESIS = 35;

  private static final int LAYOUT_FRAGMENTDASHBOARDTRIP = 36;

  /**
   * Numbers 37 to 39 and 42 to 44 are itinerary and navigation layouts that also exist in a
   * layout-land variant. Their cases accept two tags instead of one.
   */
  private static final int LAYOUT_FRAGMENTITINERARYDETAILS = 37;

  private static final int LAYOUT_FRAGMENTITINERARYHEADER = 38;

  private static final int LAYOUT_FRAGMENTITINERARYTITLE = 39;

  private static final int LAYOUT_FRAGMENTLOGIN = 40;

  private static final int LAYOUT_FRAGMENTMAP = 41;

  private static final int LAYOUT_FRAGMENTNAVIGATIONDETAILS = 42;

  private static final int LAYOUT_FRAGMENTNAVIGATIONHEADER = 43;

  private static final int LAYOUT_FRAGMENTNAVIGATIONTITLE = 44;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 45;

  private static final int LAYOUT_FRAGMENTOFFERLIST = 46;

  private static final int LAYOUT_FRAGMENTOFFERRESUBSCRIPTIONAUTO = 47;

  private static final int LAYOUT_FRAGMENTOFFERSUBSCRIPTION = 48;

  private static final int LAYOUT_FRAGMENTOFFERSUBSCRIPTIONSUCCESS = 49;

  private static final int LAYOUT_FRAGMENTOFFERSUBSCRIPTIONVALIDATION = 50;

  /**
   * Number 51 is the layout fragment_offer_sum_up. Its case builds FragmentDormeDexBindingImpl, so
   * a search for a class named after the layout file will not lead here.
   */
  private static final int LAYOUT_FRAGMENTOFFERSUMUP = 51;

  private static final int LAYOUT_FRAGMENTOFFERSCARDS = 52;

  private static final int LAYOUT_FRAGMENTOFFERSTYPES = 53;

  /**
   * Numbers 54, 55, 56 and 58 also have layout-land variants. Number 57,
   * fragment_poi_details_bike_rating, accepts only its default tag.
   */
  private static final int LAYOUT_FRAGMENTPOIDETAILS = 54;

  private static final int LAYOUT_FRAGMENTPOIDETAILSBIKEAVAILABILITY = 55;

  private static final int LAYOUT_FRAGMENTPOIDETAILSBIKELIST = 56;

  private static final int LAYOUT_FRAGMENTPOIDETAILSBIKERATING = 57;

  private static final int LAYOUT_FRAGMENTPOITITLE = 58;

  private static final int LAYOUT_FRAGMENTPROGRESSOFFLINE = 59;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 60;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDDONE = 61;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 62;

  private static final int LAYOUT_FRAGMENTSUPPORTDOC = 63;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 64;

  private static final int LAYOUT_FRAGMENTTUTORIALLIST = 65;

  private static final int LAYOUT_MAINMENU = 66;

  private static final int LAYOUT_SELECTEDSTATION = 67;

  private static final int LAYOUT_VIEWCARDITEM = 68;

  private static final int LAYOUT_VIEWCARDITEMBULLETPOINT = 69;

  private static final int LAYOUT_VIEWCRCCHOICEHEADER = 70;

  private static final int LAYOUT_VIEWCRCCHOICEITEM = 71;

  private static final int LAYOUT_VIEWDASHBOARDACCOUNTBANKDETAILS = 72;

  private static final int LAYOUT_VIEWDASHBOARDACCOUNTCONTACTINFO = 73;

  private static final int LAYOUT_VIEWDASHBOARDACCOUNTPERSOINFO = 74;

  private static final int LAYOUT_VIEWDASHBOARDFAVORITESTATIONS = 75;

  private static final int LAYOUT_VIEWDASHBOARDINVOICEGROUP = 76;

  private static final int LAYOUT_VIEWDASHBOARDINVOICEITEM = 77;

  private static final int LAYOUT_VIEWDASHBOARDNOFAVORITESTATIONS = 78;

  private static final int LAYOUT_VIEWDASHBOARDPREFCOMDETAILS = 79;

  private static final int LAYOUT_VIEWDASHBOARDPREFCOMNOTIFICATIONS = 80;

  private static final int LAYOUT_VIEWDASHBOARDSUBSCRIPTIONINFO = 81;

  private static final int LAYOUT_VIEWDASHBOARDSUBSCRIPTIONRENEW = 82;

  private static final int LAYOUT_VIEWDASHBOARDSUBSCRIPTIONVALIDITYINFO = 83;

  private static final int LAYOUT_VIEWDASHBOARDTRIPITEM = 84;

  private static final int LAYOUT_VIEWITINERARYITEM = 85;

  /**
   * view_map_filter (86), view_nfc_eligible (87), view_offer_details_nb_bikes (91) and
   * view_offer_details_price_list (92) are the four layouts whose binding constructors take a View
   * array. They are also the only layouts handled by the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_VIEWMAPFILTER = 86;

  private static final int LAYOUT_VIEWNFCELIGIBLE = 87;

  private static final int LAYOUT_VIEWOFFERCARDHEADER = 88;

  private static final int LAYOUT_VIEWOFFERCARDITEM = 89;

  private static final int LAYOUT_VIEWOFFERDETAILSBIKEINFO = 90;

  private static final int LAYOUT_VIEWOFFERDETAILSNBBIKES = 91;

  private static final int LAYOUT_VIEWOFFERDETAILSPRICELIST = 92;

  private static final int LAYOUT_VIEWOFFERINFORMATIONITEM = 93;

  private static final int LAYOUT_VIEWOFFERSUBSCRIPTIONSUCCESS = 94;

  private static final int LAYOUT_VIEWPLACEMARKADDRESSITEM = 95;

  private static final int LAYOUT_VIEWPLACEMARKSTATIONITEM = 96;

  private static final int LAYOUT_VIEWPLACEMARKWAYPOINTITEM = 97;

  private static final int LAYOUT_VIEWPOIDETAILSAVAILABILITY = 98;

  private static final int LAYOUT_VIEWPOIDETAILSBIKEITEM = 99;

  private static final int LAYOUT_VIEWPOIDETAILSBIKEITEMMNT = 100;

  private static final int LAYOUT_VIEWSUPPORTDOCHEADER = 101;

  private static final int LAYOUT_VIEWSUPPORTDOCITEM = 102;

  private static final int LAYOUT_VIEWSYNTHESISSTATS = 103;

  private static final int LAYOUT_VIEWSYNTHESISSUBSCRIBE = 104;

  private static final int LAYOUT_VIEWSYNTHESISSUPPORT = 105;

  private static final int LAYOUT_VIEWTRIPDETAILS = 106;

  private static final int LAYOUT_VIEWTRIPDETAILSSHARE = 107;

  /**
   * 108 is the highest number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. Adding a
   * layout takes a new constant, a put in the static block, a case in the switch and a key in
   * InnerLayoutIdLookup, and all four must agree.
   */
  private static final int LAYOUT_VIEWTUTORIALPAGERITEM = 108;

  /**
   * Maps the module's R.layout ids to the dense numbers above, so the switch can use compile-time
   * constants of its own instead of resource ids. Any id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // The static block runs when the class is initialized, so the table is complete before any
    // method can read it. Each put pairs one R.layout id with one internal number, and a second
    // put with the same key would replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cgau, LAYOUT_ACTIVITYCGAU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_trip, LAYOUT_ACTIVITYCURRENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_subscription, LAYOUT_ACTIVITYOFFERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_upgrade, LAYOUT_ACTIVITYOFFERUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials, LAYOUT_ACTIVITYTUTORIALS);
    // The resource key and the internal constant both keep the activty spelling, matching the tag
    // literal compared in case 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_search_address, LAYOUT_ACTIVTYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_password, LAYOUT_DIALOGFRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_options, LAYOUT_DIALOGMAPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bike_rate_bottomsheet, LAYOUT_FRAGMENTBIKERATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cgau, LAYOUT_FRAGMENTCGAU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_subscription, LAYOUT_FRAGMENTCONTACTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice, LAYOUT_FRAGMENTCRCCHOICE);
    // The three abandoned_bike steps get consecutive numbers 18 to 20, ahead of damaged_bike at
    // 21, which follows the alphabetical order of the file names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_abandoned_bike_step1, LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_abandoned_bike_step2, LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_abandoned_bike_step3, LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_damaged_bike, LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_damaged_bike_step1, LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_damaged_bike_step2, LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_damaged_bike_step3, LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_damaged_bike_step4, LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_station_step1, LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_station_step2, LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_station_step3, LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_choice_station_step4, LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crc_form, LAYOUT_FRAGMENTCRCFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_account, LAYOUT_FRAGMENTDASHBOARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_invoice, LAYOUT_FRAGMENTDASHBOARDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_station, LAYOUT_FRAGMENTDASHBOARDSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_subscription, LAYOUT_FRAGMENTDASHBOARDSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_synthesis, LAYOUT_FRAGMENTDASHBOARDSYNTHESIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_trip, LAYOUT_FRAGMENTDASHBOARDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary_details, LAYOUT_FRAGMENTITINERARYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary_header, LAYOUT_FRAGMENTITINERARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary_title, LAYOUT_FRAGMENTITINERARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_details, LAYOUT_FRAGMENTNAVIGATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_header, LAYOUT_FRAGMENTNAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_title, LAYOUT_FRAGMENTNAVIGATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_list, LAYOUT_FRAGMENTOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_resubscription_auto, LAYOUT_FRAGMENTOFFERRESUBSCRIPTIONAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_subscription, LAYOUT_FRAGMENTOFFERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_subscription_success, LAYOUT_FRAGMENTOFFERSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_subscription_validation, LAYOUT_FRAGMENTOFFERSUBSCRIPTIONVALIDATION);
    // fragment_offer_sum_up maps to 51. Its binding class in the switch is
    // FragmentDormeDexBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_sum_up, LAYOUT_FRAGMENTOFFERSUMUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_cards, LAYOUT_FRAGMENTOFFERSCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_types, LAYOUT_FRAGMENTOFFERSTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_details, LAYOUT_FRAGMENTPOIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_details_bike_availability, LAYOUT_FRAGMENTPOIDETAILSBIKEAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_details_bike_list, LAYOUT_FRAGMENTPOIDETAILSBIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_details_bike_rating, LAYOUT_FRAGMENTPOIDETAILSBIKERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_title, LAYOUT_FRAGMENTPOITITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_offline, LAYOUT_FRAGMENTPROGRESSOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_done, LAYOUT_FRAGMENTRESETPASSWORDDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_doc, LAYOUT_FRAGMENTSUPPORTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_list, LAYOUT_FRAGMENTTUTORIALLIST);
    // main_menu and selected_station carry no activity, fragment or view prefix. They keep their
    // alphabetical places, 66 and 67, between the fragment and view groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu, LAYOUT_MAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_station, LAYOUT_SELECTEDSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item, LAYOUT_VIEWCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item_bulletpoint, LAYOUT_VIEWCARDITEMBULLETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crc_choice_header, LAYOUT_VIEWCRCCHOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crc_choice_item, LAYOUT_VIEWCRCCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_account_bank_details, LAYOUT_VIEWDASHBOARDACCOUNTBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_account_contact_info, LAYOUT_VIEWDASHBOARDACCOUNTCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_account_perso_info, LAYOUT_VIEWDASHBOARDACCOUNTPERSOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_favorite_stations, LAYOUT_VIEWDASHBOARDFAVORITESTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_invoice_group, LAYOUT_VIEWDASHBOARDINVOICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_invoice_item, LAYOUT_VIEWDASHBOARDINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_no_favorite_stations, LAYOUT_VIEWDASHBOARDNOFAVORITESTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_pref_com_details, LAYOUT_VIEWDASHBOARDPREFCOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_pref_com_notifications, LAYOUT_VIEWDASHBOARDPREFCOMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_subscription_info, LAYOUT_VIEWDASHBOARDSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_subscription_renew, LAYOUT_VIEWDASHBOARDSUBSCRIPTIONRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_subscription_validity_info, LAYOUT_VIEWDASHBOARDSUBSCRIPTIONVALIDITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_trip_item, LAYOUT_VIEWDASHBOARDTRIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_item, LAYOUT_VIEWITINERARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_filter, LAYOUT_VIEWMAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nfc_eligible, LAYOUT_VIEWNFCELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_card_header, LAYOUT_VIEWOFFERCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_card_item, LAYOUT_VIEWOFFERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_details_bike_info, LAYOUT_VIEWOFFERDETAILSBIKEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_details_nb_bikes, LAYOUT_VIEWOFFERDETAILSNBBIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_details_price_list, LAYOUT_VIEWOFFERDETAILSPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_information_item, LAYOUT_VIEWOFFERINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_subscription_success, LAYOUT_VIEWOFFERSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_placemark_address_item, LAYOUT_VIEWPLACEMARKADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_placemark_station_item, LAYOUT_VIEWPLACEMARKSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_placemark_waypoint_item, LAYOUT_VIEWPLACEMARKWAYPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poi_details_availability, LAYOUT_VIEWPOIDETAILSAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poi_details_bike_item, LAYOUT_VIEWPOIDETAILSBIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poi_details_bike_item_mnt, LAYOUT_VIEWPOIDETAILSBIKEITEMMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_support_doc_header, LAYOUT_VIEWSUPPORTDOCHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_support_doc_item, LAYOUT_VIEWSUPPORTDOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_synthesis_stats, LAYOUT_VIEWSYNTHESISSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_synthesis_subscribe, LAYOUT_VIEWSYNTHESISSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_synthesis_support, LAYOUT_VIEWSYNTHESISSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trip_details, LAYOUT_VIEWTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trip_details_share, LAYOUT_VIEWTRIPDETAILSSHARE);
    // This is the last put, and it gives the highest number, 108. The SparseIntArray now holds
    // exactly as many entries as the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_pager_item, LAYOUT_VIEWTUTORIALPAGERITEM);
  }

  /**
   * Lists the mappers of the modules this one depends on: the data binding base adapters and
   * fr.jalterix.corelibrary. Layouts and BR ids from those modules are resolved there, not by this
   * class. The list is sized for its two fixed entries and a new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fr.jalterix.corelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. layoutId must be an R.layout id, and the
   * view's tag must name the exact layout file that was inflated; each matching call creates a new
   * binding object. The method returns null when layoutId is not registered here, and throws when
   * the layout is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the resource id into an internal number. For R.layout.fragment_map this gives 41.
    // For an id that was never put into the table it gives 0, and the method goes straight to
    // return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check comes before the tag is read, so an unknown layout never fails because its view
    // has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag holds a string such as layout/fragment_map_0. That string, not the
      // resource id, selects between the default binding and the landscape binding.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag stops here with a plain RuntimeException before the
        // switch. A tag that is present but does not match gets the IllegalArgumentException of
        // its own case instead.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal with equals on the tag, so a tag that is not a String,
      // or that names another layout, does not match. No case falls through, because each one
      // either returns or throws.
      switch(localizedLayoutId) {
        // Internal number 1, from R.layout.activity_cgau. Only the default tag is accepted, and
        // any other tag reaches the throw below with the received value in its message.
        case  LAYOUT_ACTIVITYCGAU: {
          if ("layout/activity_cgau_0".equals(tag)) {
            return new ActivityCgauBindingImpl(bindingComponent, view);
          }
          // A known layout with the wrong tag throws rather than returning null. The message names
          // the expected layout file and repeats the tag actually found, which shows which file
          // the view came from.
          throw new IllegalArgumentException("The tag for activity_cgau is invalid. Received: " + tag);
        }
        // Number 2, activity_current_trip. A view whose tag names a different layout file, even
        // one with a similar name, is rejected rather than bound with the wrong class.
        case  LAYOUT_ACTIVITYCURRENTTRIP: {
          if ("layout/activity_current_trip_0".equals(tag)) {
            return new ActivityCurrentTripBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_trip is invalid. Received: " + tag);
        }
        // Number 3, activity_dashboard. It builds ActivityDashboardBindingImpl from the single
        // root view and passes the bindingComponent argument on unchanged.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // Number 4, activity_home: one tag and one binding class. Nothing is cached, so two calls
        // with the same view create two binding objects.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Number 5, activity_login. The comparison is case-sensitive, so a tag spelled
        // layout/Activity_login_0 would not match and would throw.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 6, activity_offer_subscription. It is distinct from fragment_offer_subscription
        // (48), which has its own tag and its own class.
        case  LAYOUT_ACTIVITYOFFERSUBSCRIPTION: {
          if ("layout/activity_offer_subscription_0".equals(tag)) {
            return new ActivityOfferSubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_subscription is invalid. Received: " + tag);
        }
        // Number 7, activity_offer_upgrade. Only the default tag is accepted; this switch has no
        // landscape class for it.
        case  LAYOUT_ACTIVITYOFFERUPGRADE: {
          if ("layout/activity_offer_upgrade_0".equals(tag)) {
            return new ActivityOfferUpgradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_upgrade is invalid. Received: " + tag);
        }
        // Number 8, activity_splash. It is a single-tag case, like most layouts here.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Number 9, activity_trip_details. Its name is close to view_trip_details (106), but the
        // tags differ, so each layout matches only its own case.
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        // Number 10, activity_tutorials. It is separate from fragment_tutorial (64) and
        // fragment_tutorial_list (65), each of which has its own tag.
        case  LAYOUT_ACTIVITYTUTORIALS: {
          if ("layout/activity_tutorials_0".equals(tag)) {
            return new ActivityTutorialsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorials is invalid. Received: " + tag);
        }
        // Number 11, keyed by the spelling activty_search_address. The tag literal and the class
        // name ActivtySearchAddressBindingImpl use the same spelling.
        case  LAYOUT_ACTIVTYSEARCHADDRESS: {
          if ("layout/activty_search_address_0".equals(tag)) {
            return new ActivtySearchAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activty_search_address is invalid. Received: " + tag);
        }
        // Number 12, dialog_fragment_change_password. It builds
        // DialogFragmentChangePasswordBindingImpl when the root carries the matching default tag.
        case  LAYOUT_DIALOGFRAGMENTCHANGEPASSWORD: {
          if ("layout/dialog_fragment_change_password_0".equals(tag)) {
            return new DialogFragmentChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_change_password is invalid. Received: " + tag);
        }
        // Number 13, dialog_map_options, accepted only with its default tag.
        case  LAYOUT_DIALOGMAPOPTIONS: {
          if ("layout/dialog_map_options_0".equals(tag)) {
            return new DialogMapOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_options is invalid. Received: " + tag);
        }
        // Number 14 accepts two tags, because the default and layout-land files of
        // fragment_bike_rate_bottomsheet share one resource id. The default tag builds
        // FragmentBikeRateBottomsheetBindingImpl, and the layout-land tag builds the Land class.
        case  LAYOUT_FRAGMENTBIKERATEBOTTOMSHEET: {
          if ("layout/fragment_bike_rate_bottomsheet_0".equals(tag)) {
            return new FragmentBikeRateBottomsheetBindingImpl(bindingComponent, view);
          }
          // This check is reached only when the default comparison has failed. The two strings
          // differ, so the order of the checks does not change which class is built.
          if ("layout-land/fragment_bike_rate_bottomsheet_0".equals(tag)) {
            return new FragmentBikeRateBottomsheetBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bike_rate_bottomsheet is invalid. Received: " + tag);
        }
        // Number 15, fragment_cgau. It is a different layout from activity_cgau (1), so a view of
        // one cannot be bound through the other's id.
        case  LAYOUT_FRAGMENTCGAU: {
          if ("layout/fragment_cgau_0".equals(tag)) {
            return new FragmentCgauBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cgau is invalid. Received: " + tag);
        }
        // Number 16, fragment_contact_subscription. It accepts one default tag, and a mismatch
        // throws.
        case  LAYOUT_FRAGMENTCONTACTSUBSCRIPTION: {
          if ("layout/fragment_contact_subscription_0".equals(tag)) {
            return new FragmentContactSubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_subscription is invalid. Received: " + tag);
        }
        // Number 17, fragment_crc_choice. The step layouts with longer names have their own
        // numbers from 18 on, so a step view cannot be bound through this id.
        case  LAYOUT_FRAGMENTCRCCHOICE: {
          if ("layout/fragment_crc_choice_0".equals(tag)) {
            return new FragmentCrcChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice is invalid. Received: " + tag);
        }
        // Number 18, fragment_crc_choice_abandoned_bike_step1, bound by the class
        // FragmentCrcChoiceRenraRoStep1BindingImpl when the tag matches.
        case  LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP1: {
          if ("layout/fragment_crc_choice_abandoned_bike_step1_0".equals(tag)) {
            return new FragmentCrcChoiceRenraRoStep1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_abandoned_bike_step1 is invalid. Received: " + tag);
        }
        // Number 19, abandoned_bike step 2, bound by FragmentCrcChoiceRenraRoStep2BindingImpl.
        case  LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP2: {
          if ("layout/fragment_crc_choice_abandoned_bike_step2_0".equals(tag)) {
            return new FragmentCrcChoiceRenraRoStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_abandoned_bike_step2 is invalid. Received: " + tag);
        }
        // Number 20, abandoned_bike step 3, the last of that series, bound by
        // FragmentCrcChoiceRenraRoStep3BindingImpl.
        case  LAYOUT_FRAGMENTCRCCHOICEABANDONEDBIKESTEP3: {
          if ("layout/fragment_crc_choice_abandoned_bike_step3_0".equals(tag)) {
            return new FragmentCrcChoiceRenraRoStep3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_abandoned_bike_step3 is invalid. Received: " + tag);
        }
        // Number 21, fragment_crc_choice_damaged_bike without a step suffix. Its tag differs from
        // the step tags only by the missing _stepN part, so the exact equals comparison keeps them
        // apart.
        case  LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKE: {
          if ("layout/fragment_crc_choice_damaged_bike_0".equals(tag)) {
            return new FragmentCrcChoiceDamagedBikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_damaged_bike is invalid. Received: " + tag);
        }
        // Number 22, damaged_bike step 1. Numbers 22 to 25 cover steps 1 to 4, each with its own
        // class named after the step.
        case  LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP1: {
          if ("layout/fragment_crc_choice_damaged_bike_step1_0".equals(tag)) {
            return new FragmentCrcChoiceDamagedBikeStep1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_damaged_bike_step1 is invalid. Received: " + tag);
        }
        // Number 23, damaged_bike step 2, built as FragmentCrcChoiceDamagedBikeStep2BindingImpl.
        case  LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP2: {
          if ("layout/fragment_crc_choice_damaged_bike_step2_0".equals(tag)) {
            return new FragmentCrcChoiceDamagedBikeStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_damaged_bike_step2 is invalid. Received: " + tag);
        }
        // Number 24, damaged_bike step 3, built as FragmentCrcChoiceDamagedBikeStep3BindingImpl.
        case  LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP3: {
          if ("layout/fragment_crc_choice_damaged_bike_step3_0".equals(tag)) {
            return new FragmentCrcChoiceDamagedBikeStep3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_damaged_bike_step3 is invalid. Received: " + tag);
        }
        // Number 25, damaged_bike step 4, the highest step in that series.
        case  LAYOUT_FRAGMENTCRCCHOICEDAMAGEDBIKESTEP4: {
          if ("layout/fragment_crc_choice_damaged_bike_step4_0".equals(tag)) {
            return new FragmentCrcChoiceDamagedBikeStep4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_damaged_bike_step4 is invalid. Received: " + tag);
        }
        // Number 26, station step 1. Numbers 26 to 29 cover station steps 1 to 4 with classes
        // named after each step.
        case  LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP1: {
          if ("layout/fragment_crc_choice_station_step1_0".equals(tag)) {
            return new FragmentCrcChoiceStationStep1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_station_step1 is invalid. Received: " + tag);
        }
        // Number 27, station step 2, accepted only with its default tag.
        case  LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP2: {
          if ("layout/fragment_crc_choice_station_step2_0".equals(tag)) {
            return new FragmentCrcChoiceStationStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_station_step2 is invalid. Received: " + tag);
        }
        // Number 28, station step 3, accepted only with its default tag.
        case  LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP3: {
          if ("layout/fragment_crc_choice_station_step3_0".equals(tag)) {
            return new FragmentCrcChoiceStationStep3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_station_step3 is invalid. Received: " + tag);
        }
        // Number 29, station step 4, the last of the crc_choice step layouts.
        case  LAYOUT_FRAGMENTCRCCHOICESTATIONSTEP4: {
          if ("layout/fragment_crc_choice_station_step4_0".equals(tag)) {
            return new FragmentCrcChoiceStationStep4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_choice_station_step4 is invalid. Received: " + tag);
        }
        // Number 30, fragment_crc_form, a single-tag case that builds FragmentCrcFormBindingImpl.
        case  LAYOUT_FRAGMENTCRCFORM: {
          if ("layout/fragment_crc_form_0".equals(tag)) {
            return new FragmentCrcFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crc_form is invalid. Received: " + tag);
        }
        // Number 31, fragment_dashboard_account. Numbers 31 to 36 are the six fragment_dashboard
        // layouts in alphabetical order.
        case  LAYOUT_FRAGMENTDASHBOARDACCOUNT: {
          if ("layout/fragment_dashboard_account_0".equals(tag)) {
            return new FragmentDashboardAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_account is invalid. Received: " + tag);
        }
        // Number 32, fragment_dashboard_invoice. It is distinct from the view_dashboard_invoice
        // group and item layouts (76, 77).
        case  LAYOUT_FRAGMENTDASHBOARDINVOICE: {
          if ("layout/fragment_dashboard_invoice_0".equals(tag)) {
            return new FragmentDashboardInvoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_invoice is invalid. Received: " + tag);
        }
        // Number 33, fragment_dashboard_station, accepted only with its default tag.
        case  LAYOUT_FRAGMENTDASHBOARDSTATION: {
          if ("layout/fragment_dashboard_station_0".equals(tag)) {
            return new FragmentDashboardStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_station is invalid. Received: " + tag);
        }
        // Number 34, fragment_dashboard_subscription. The view_dashboard_subscription layouts (81
        // to 83) are bound through their own ids.
        case  LAYOUT_FRAGMENTDASHBOARDSUBSCRIPTION: {
          if ("layout/fragment_dashboard_subscription_0".equals(tag)) {
            return new FragmentDashboardSubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_subscription is invalid. Received: " + tag);
        }
        // Number 35, fragment_dashboard_synthesis. The view_synthesis layouts (103 to 105) have
        // separate cases.
        case  LAYOUT_FRAGMENTDASHBOARDSYNTHESIS: {
          if ("layout/fragment_dashboard_synthesis_0".equals(tag)) {
            return new FragmentDashboardSynthesisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_synthesis is invalid. Received: " + tag);
        }
        // Number 36, fragment_dashboard_trip, the last dashboard fragment. It builds
        // FragmentDashboardTripBindingImpl.
        case  LAYOUT_FRAGMENTDASHBOARDTRIP: {
          if ("layout/fragment_dashboard_trip_0".equals(tag)) {
            return new FragmentDashboardTripBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_trip is invalid. Received: " + tag);
        }
        // Number 37 accepts the default and the layout-land tag of fragment_itinerary_details. For
        // example, a landscape view tagged layout-land/fragment_itinerary_details_0 fails the
        // first check and gets FragmentItineraryDetailsBindingLandImpl.
        case  LAYOUT_FRAGMENTITINERARYDETAILS: {
          if ("layout/fragment_itinerary_details_0".equals(tag)) {
            return new FragmentItineraryDetailsBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_itinerary_details_0".equals(tag)) {
            return new FragmentItineraryDetailsBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_itinerary_details is invalid. Received: " + tag);
        }
        // Number 38, fragment_itinerary_header, with two variants. The default tag is checked
        // first, then the layout-land tag.
        case  LAYOUT_FRAGMENTITINERARYHEADER: {
          if ("layout/fragment_itinerary_header_0".equals(tag)) {
            return new FragmentItineraryHeaderBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_itinerary_header_0".equals(tag)) {
            return new FragmentItineraryHeaderBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_itinerary_header is invalid. Received: " + tag);
        }
        // Number 39, fragment_itinerary_title. Here the layout-land tag is compared first, and
        // because the two strings differ the order has no effect on the result.
        case  LAYOUT_FRAGMENTITINERARYTITLE: {
          if ("layout-land/fragment_itinerary_title_0".equals(tag)) {
            return new FragmentItineraryTitleBindingLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_itinerary_title_0".equals(tag)) {
            return new FragmentItineraryTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_itinerary_title is invalid. Received: " + tag);
        }
        // Number 40, fragment_login. It is separate from activity_login (5), and each has its own
        // binding class.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Number 41, fragment_map. This layout has no case in the View[] overload, so only this
        // single-view method can bind it.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        // Number 42, fragment_navigation_details. The default tag gives the plain class and the
        // layout-land tag gives the Land class.
        case  LAYOUT_FRAGMENTNAVIGATIONDETAILS: {
          if ("layout/fragment_navigation_details_0".equals(tag)) {
            return new FragmentNavigationDetailsBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_navigation_details_0".equals(tag)) {
            return new FragmentNavigationDetailsBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_details is invalid. Received: " + tag);
        }
        // Number 43, fragment_navigation_header. The layout-land tag is tested first; a tag
        // matching neither string throws.
        case  LAYOUT_FRAGMENTNAVIGATIONHEADER: {
          if ("layout-land/fragment_navigation_header_0".equals(tag)) {
            return new FragmentNavigationHeaderBindingLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_navigation_header_0".equals(tag)) {
            return new FragmentNavigationHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_header is invalid. Received: " + tag);
        }
        // Number 44, fragment_navigation_title, the last of the navigation group. It follows the
        // same two-tag pattern, with landscape checked first.
        case  LAYOUT_FRAGMENTNAVIGATIONTITLE: {
          if ("layout-land/fragment_navigation_title_0".equals(tag)) {
            return new FragmentNavigationTitleBindingLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_navigation_title_0".equals(tag)) {
            return new FragmentNavigationTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_title is invalid. Received: " + tag);
        }
        // Number 45, fragment_offer_details, a single-tag case.
        case  LAYOUT_FRAGMENTOFFERDETAILS: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new FragmentOfferDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        // Number 46, fragment_offer_list, accepted only with its default tag.
        case  LAYOUT_FRAGMENTOFFERLIST: {
          if ("layout/fragment_offer_list_0".equals(tag)) {
            return new FragmentOfferListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_list is invalid. Received: " + tag);
        }
        // Number 47, fragment_offer_resubscription_auto. It builds
        // FragmentOfferResubscriptionAutoBindingImpl.
        case  LAYOUT_FRAGMENTOFFERRESUBSCRIPTIONAUTO: {
          if ("layout/fragment_offer_resubscription_auto_0".equals(tag)) {
            return new FragmentOfferResubscriptionAutoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_resubscription_auto is invalid. Received: " + tag);
        }
        // Number 48, fragment_offer_subscription. Numbers 49 and 50 are longer file names that
        // start the same way but have their own exact tags.
        case  LAYOUT_FRAGMENTOFFERSUBSCRIPTION: {
          if ("layout/fragment_offer_subscription_0".equals(tag)) {
            return new FragmentOfferSubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_subscription is invalid. Received: " + tag);
        }
        // Number 49, fragment_offer_subscription_success. It differs from
        // view_offer_subscription_success (94), which is a separate layout and class.
        case  LAYOUT_FRAGMENTOFFERSUBSCRIPTIONSUCCESS: {
          if ("layout/fragment_offer_subscription_success_0".equals(tag)) {
            return new FragmentOfferSubscriptionSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_subscription_success is invalid. Received: " + tag);
        }
        // Number 50, fragment_offer_subscription_validation, accepted only with its default tag.
        case  LAYOUT_FRAGMENTOFFERSUBSCRIPTIONVALIDATION: {
          if ("layout/fragment_offer_subscription_validation_0".equals(tag)) {
            return new FragmentOfferSubscriptionValidationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_subscription_validation is invalid. Received: " + tag);
        }
        // Number 51, fragment_offer_sum_up. A matching tag builds FragmentDormeDexBindingImpl, the
        // class this switch pairs with that layout.
        case  LAYOUT_FRAGMENTOFFERSUMUP: {
          if ("layout/fragment_offer_sum_up_0".equals(tag)) {
            return new FragmentDormeDexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_sum_up is invalid. Received: " + tag);
        }
        // Number 52, fragment_offers_cards. The plural offers_ prefix sorts after offer_sum_up,
        // which is why it comes after 51.
        case  LAYOUT_FRAGMENTOFFERSCARDS: {
          if ("layout/fragment_offers_cards_0".equals(tag)) {
            return new FragmentOffersCardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_cards is invalid. Received: " + tag);
        }
        // Number 53, fragment_offers_types, a single-tag case.
        case  LAYOUT_FRAGMENTOFFERSTYPES: {
          if ("layout/fragment_offers_types_0".equals(tag)) {
            return new FragmentOffersTypesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_types is invalid. Received: " + tag);
        }
        // Number 54, fragment_poi_details. The default tag gives FragmentPoiDetailsBindingImpl and
        // the layout-land tag gives FragmentPoiDetailsBindingLandImpl.
        case  LAYOUT_FRAGMENTPOIDETAILS: {
          if ("layout/fragment_poi_details_0".equals(tag)) {
            return new FragmentPoiDetailsBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_poi_details_0".equals(tag)) {
            return new FragmentPoiDetailsBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_details is invalid. Received: " + tag);
        }
        // Number 55, fragment_poi_details_bike_availability. It has two variants, and the
        // layout-land tag is tested first.
        case  LAYOUT_FRAGMENTPOIDETAILSBIKEAVAILABILITY: {
          if ("layout-land/fragment_poi_details_bike_availability_0".equals(tag)) {
            return new FragmentPoiDetailsBikeAvailabilityBindingLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_poi_details_bike_availability_0".equals(tag)) {
            return new FragmentPoiDetailsBikeAvailabilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_details_bike_availability is invalid. Received: " + tag);
        }
        // Number 56, fragment_poi_details_bike_list. It has two variants, with the layout-land tag
        // tested first; a tag matching neither throws.
        case  LAYOUT_FRAGMENTPOIDETAILSBIKELIST: {
          if ("layout-land/fragment_poi_details_bike_list_0".equals(tag)) {
            return new FragmentPoiDetailsBikeListBindingLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_poi_details_bike_list_0".equals(tag)) {
            return new FragmentPoiDetailsBikeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_details_bike_list is invalid. Received: " + tag);
        }
        // Number 57, fragment_poi_details_bike_rating. Unlike its poi_details neighbours it
        // accepts only the default tag, so a layout-land tag would throw here.
        case  LAYOUT_FRAGMENTPOIDETAILSBIKERATING: {
          if ("layout/fragment_poi_details_bike_rating_0".equals(tag)) {
            return new FragmentPoiDetailsBikeRatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_details_bike_rating is invalid. Received: " + tag);
        }
        // Number 58, fragment_poi_title. Default first, then layout-land, each building its own
        // class.
        case  LAYOUT_FRAGMENTPOITITLE: {
          if ("layout/fragment_poi_title_0".equals(tag)) {
            return new FragmentPoiTitleBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_poi_title_0".equals(tag)) {
            return new FragmentPoiTitleBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_title is invalid. Received: " + tag);
        }
        // Number 59, fragment_progress_offline, a single-tag case.
        case  LAYOUT_FRAGMENTPROGRESSOFFLINE: {
          if ("layout/fragment_progress_offline_0".equals(tag)) {
            return new FragmentProgressOfflineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_offline is invalid. Received: " + tag);
        }
        // Number 60, fragment_reset_password. fragment_reset_password_done (61) has a longer tag,
        // and the exact comparison keeps the two apart.
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        // Number 61, fragment_reset_password_done, accepted only with its default tag.
        case  LAYOUT_FRAGMENTRESETPASSWORDDONE: {
          if ("layout/fragment_reset_password_done_0".equals(tag)) {
            return new FragmentResetPasswordDoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_done is invalid. Received: " + tag);
        }
        // Number 62, fragment_search_result. It builds FragmentSearchResultBindingImpl.
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        // Number 63, fragment_support_doc. The view_support_doc header and item layouts (101, 102)
        // are bound through their own ids.
        case  LAYOUT_FRAGMENTSUPPORTDOC: {
          if ("layout/fragment_support_doc_0".equals(tag)) {
            return new FragmentSupportDocBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_doc is invalid. Received: " + tag);
        }
        // Number 64, fragment_tutorial, a single-tag case.
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        // Number 65, fragment_tutorial_list, distinct from fragment_tutorial by the _list suffix
        // in its tag.
        case  LAYOUT_FRAGMENTTUTORIALLIST: {
          if ("layout/fragment_tutorial_list_0".equals(tag)) {
            return new FragmentTutorialListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_list is invalid. Received: " + tag);
        }
        // Number 66, main_menu, a layout with no activity, fragment or view prefix. It is bound
        // the same way, through its one default tag.
        case  LAYOUT_MAINMENU: {
          if ("layout/main_menu_0".equals(tag)) {
            return new MainMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_menu is invalid. Received: " + tag);
        }
        // Number 67, selected_station. It builds SelectedStationBindingImpl only when the root
        // carries layout/selected_station_0.
        case  LAYOUT_SELECTEDSTATION: {
          if ("layout/selected_station_0".equals(tag)) {
            return new SelectedStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selected_station is invalid. Received: " + tag);
        }
        // Number 68, view_card_item. view_card_item_bulletpoint (69) has its own tag and case.
        case  LAYOUT_VIEWCARDITEM: {
          if ("layout/view_card_item_0".equals(tag)) {
            return new ViewCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_card_item is invalid. Received: " + tag);
        }
        // Number 69, view_card_item_bulletpoint, accepted only with its default tag.
        case  LAYOUT_VIEWCARDITEMBULLETPOINT: {
          if ("layout/view_card_item_bulletpoint_0".equals(tag)) {
            return new ViewCardItemBulletpointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_card_item_bulletpoint is invalid. Received: " + tag);
        }
        // Number 70, view_crc_choice_header, a single-tag case.
        case  LAYOUT_VIEWCRCCHOICEHEADER: {
          if ("layout/view_crc_choice_header_0".equals(tag)) {
            return new ViewCrcChoiceHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_crc_choice_header is invalid. Received: " + tag);
        }
        // Number 71, view_crc_choice_item. It is a separate layout from the header at 70.
        case  LAYOUT_VIEWCRCCHOICEITEM: {
          if ("layout/view_crc_choice_item_0".equals(tag)) {
            return new ViewCrcChoiceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_crc_choice_item is invalid. Received: " + tag);
        }
        // Number 72, view_dashboard_account_bank_details. Numbers 72 to 84 are the view_dashboard
        // layouts in alphabetical order.
        case  LAYOUT_VIEWDASHBOARDACCOUNTBANKDETAILS: {
          if ("layout/view_dashboard_account_bank_details_0".equals(tag)) {
            return new ViewDashboardAccountBankDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_account_bank_details is invalid. Received: " + tag);
        }
        // Number 73, view_dashboard_account_contact_info, a single-tag case.
        case  LAYOUT_VIEWDASHBOARDACCOUNTCONTACTINFO: {
          if ("layout/view_dashboard_account_contact_info_0".equals(tag)) {
            return new ViewDashboardAccountContactInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_account_contact_info is invalid. Received: " + tag);
        }
        // Number 74, view_dashboard_account_perso_info. It builds
        // ViewDashboardAccountPersoInfoBindingImpl.
        case  LAYOUT_VIEWDASHBOARDACCOUNTPERSOINFO: {
          if ("layout/view_dashboard_account_perso_info_0".equals(tag)) {
            return new ViewDashboardAccountPersoInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_account_perso_info is invalid. Received: " + tag);
        }
        // Number 75, view_dashboard_favorite_stations. Its counterpart
        // view_dashboard_no_favorite_stations is number 78.
        case  LAYOUT_VIEWDASHBOARDFAVORITESTATIONS: {
          if ("layout/view_dashboard_favorite_stations_0".equals(tag)) {
            return new ViewDashboardFavoriteStationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_favorite_stations is invalid. Received: " + tag);
        }
        // Number 76, view_dashboard_invoice_group, accepted only with its default tag.
        case  LAYOUT_VIEWDASHBOARDINVOICEGROUP: {
          if ("layout/view_dashboard_invoice_group_0".equals(tag)) {
            return new ViewDashboardInvoiceGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_invoice_group is invalid. Received: " + tag);
        }
        // Number 77, view_dashboard_invoice_item, a separate layout and class from the group at
        // 76.
        case  LAYOUT_VIEWDASHBOARDINVOICEITEM: {
          if ("layout/view_dashboard_invoice_item_0".equals(tag)) {
            return new ViewDashboardInvoiceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_invoice_item is invalid. Received: " + tag);
        }
        // Number 78, view_dashboard_no_favorite_stations. Its tag contains no_favorite, so it
        // cannot match case 75.
        case  LAYOUT_VIEWDASHBOARDNOFAVORITESTATIONS: {
          if ("layout/view_dashboard_no_favorite_stations_0".equals(tag)) {
            return new ViewDashboardNoFavoriteStationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_no_favorite_stations is invalid. Received: " + tag);
        }
        // Number 79, view_dashboard_pref_com_details, a single-tag case.
        case  LAYOUT_VIEWDASHBOARDPREFCOMDETAILS: {
          if ("layout/view_dashboard_pref_com_details_0".equals(tag)) {
            return new ViewDashboardPrefComDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_pref_com_details is invalid. Received: " + tag);
        }
        // Number 80, view_dashboard_pref_com_notifications. It builds
        // ViewDashboardPrefComNotificationsBindingImpl.
        case  LAYOUT_VIEWDASHBOARDPREFCOMNOTIFICATIONS: {
          if ("layout/view_dashboard_pref_com_notifications_0".equals(tag)) {
            return new ViewDashboardPrefComNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_pref_com_notifications is invalid. Received: " + tag);
        }
        // Number 81, view_dashboard_subscription_info. The similar validity_info layout is number
        // 83.
        case  LAYOUT_VIEWDASHBOARDSUBSCRIPTIONINFO: {
          if ("layout/view_dashboard_subscription_info_0".equals(tag)) {
            return new ViewDashboardSubscriptionInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_subscription_info is invalid. Received: " + tag);
        }
        // Number 82, view_dashboard_subscription_renew, accepted only with its default tag.
        case  LAYOUT_VIEWDASHBOARDSUBSCRIPTIONRENEW: {
          if ("layout/view_dashboard_subscription_renew_0".equals(tag)) {
            return new ViewDashboardSubscriptionRenewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_subscription_renew is invalid. Received: " + tag);
        }
        // Number 83, view_dashboard_subscription_validity_info. Exact equals keeps it apart from
        // subscription_info at 81.
        case  LAYOUT_VIEWDASHBOARDSUBSCRIPTIONVALIDITYINFO: {
          if ("layout/view_dashboard_subscription_validity_info_0".equals(tag)) {
            return new ViewDashboardSubscriptionValidityInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_subscription_validity_info is invalid. Received: " + tag);
        }
        // Number 84, view_dashboard_trip_item, the last of the view_dashboard group.
        case  LAYOUT_VIEWDASHBOARDTRIPITEM: {
          if ("layout/view_dashboard_trip_item_0".equals(tag)) {
            return new ViewDashboardTripItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_trip_item is invalid. Received: " + tag);
        }
        // Number 85, view_itinerary_item, a single-tag case.
        case  LAYOUT_VIEWITINERARYITEM: {
          if ("layout/view_itinerary_item_0".equals(tag)) {
            return new ViewItineraryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_itinerary_item is invalid. Received: " + tag);
        }
        // Number 86, view_map_filter. Its binding constructor takes a View array, so the single
        // root is wrapped in a one-element array. The View[] overload builds the same class from a
        // caller-supplied array.
        case  LAYOUT_VIEWMAPFILTER: {
          if ("layout/view_map_filter_0".equals(tag)) {
            return new ViewMapFilterBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_map_filter is invalid. Received: " + tag);
        }
        // Number 87, view_nfc_eligible. Like 86, it is constructed from a one-element View array
        // built around the single root.
        case  LAYOUT_VIEWNFCELIGIBLE: {
          if ("layout/view_nfc_eligible_0".equals(tag)) {
            return new ViewNfcEligibleBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_nfc_eligible is invalid. Received: " + tag);
        }
        // Number 88, view_offer_card_header, constructed from the single view directly.
        case  LAYOUT_VIEWOFFERCARDHEADER: {
          if ("layout/view_offer_card_header_0".equals(tag)) {
            return new ViewOfferCardHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_card_header is invalid. Received: " + tag);
        }
        // Number 89, view_offer_card_item, a single-tag case.
        case  LAYOUT_VIEWOFFERCARDITEM: {
          if ("layout/view_offer_card_item_0".equals(tag)) {
            return new ViewOfferCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_card_item is invalid. Received: " + tag);
        }
        // Number 90, view_offer_details_bike_info. Unlike 91 and 92, its constructor takes one
        // View.
        case  LAYOUT_VIEWOFFERDETAILSBIKEINFO: {
          if ("layout/view_offer_details_bike_info_0".equals(tag)) {
            return new ViewOfferDetailsBikeInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_details_bike_info is invalid. Received: " + tag);
        }
        // Number 91, view_offer_details_nb_bikes. The root is wrapped in a one-element array for
        // the array-taking constructor.
        case  LAYOUT_VIEWOFFERDETAILSNBBIKES: {
          if ("layout/view_offer_details_nb_bikes_0".equals(tag)) {
            return new ViewOfferDetailsNbBikesBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_offer_details_nb_bikes is invalid. Received: " + tag);
        }
        // Number 92, view_offer_details_price_list. This is the last of the four layouts built
        // from a View array, here with a single root.
        case  LAYOUT_VIEWOFFERDETAILSPRICELIST: {
          if ("layout/view_offer_details_price_list_0".equals(tag)) {
            return new ViewOfferDetailsPriceListBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_offer_details_price_list is invalid. Received: " + tag);
        }
        // Number 93, view_offer_information_item, a single-tag case.
        case  LAYOUT_VIEWOFFERINFORMATIONITEM: {
          if ("layout/view_offer_information_item_0".equals(tag)) {
            return new ViewOfferInformationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_information_item is invalid. Received: " + tag);
        }
        // Number 94, view_offer_subscription_success. Its tag starts with view_, so it does not
        // match fragment_offer_subscription_success (49).
        case  LAYOUT_VIEWOFFERSUBSCRIPTIONSUCCESS: {
          if ("layout/view_offer_subscription_success_0".equals(tag)) {
            return new ViewOfferSubscriptionSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_subscription_success is invalid. Received: " + tag);
        }
        // Number 95, view_placemark_address_item. Numbers 95 to 97 are the three placemark item
        // layouts.
        case  LAYOUT_VIEWPLACEMARKADDRESSITEM: {
          if ("layout/view_placemark_address_item_0".equals(tag)) {
            return new ViewPlacemarkAddressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_placemark_address_item is invalid. Received: " + tag);
        }
        // Number 96, view_placemark_station_item, accepted only with its default tag.
        case  LAYOUT_VIEWPLACEMARKSTATIONITEM: {
          if ("layout/view_placemark_station_item_0".equals(tag)) {
            return new ViewPlacemarkStationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_placemark_station_item is invalid. Received: " + tag);
        }
        // Number 97, view_placemark_waypoint_item. It builds ViewPlacemarkWaypointItemBindingImpl.
        case  LAYOUT_VIEWPLACEMARKWAYPOINTITEM: {
          if ("layout/view_placemark_waypoint_item_0".equals(tag)) {
            return new ViewPlacemarkWaypointItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_placemark_waypoint_item is invalid. Received: " + tag);
        }
        // Number 98, view_poi_details_availability, a single-tag case.
        case  LAYOUT_VIEWPOIDETAILSAVAILABILITY: {
          if ("layout/view_poi_details_availability_0".equals(tag)) {
            return new ViewPoiDetailsAvailabilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_poi_details_availability is invalid. Received: " + tag);
        }
        // Number 99, view_poi_details_bike_item. The _mnt variant is a separate layout at 100.
        case  LAYOUT_VIEWPOIDETAILSBIKEITEM: {
          if ("layout/view_poi_details_bike_item_0".equals(tag)) {
            return new ViewPoiDetailsBikeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_poi_details_bike_item is invalid. Received: " + tag);
        }
        // Number 100, view_poi_details_bike_item_mnt. Its longer tag keeps it from matching case
        // 99.
        case  LAYOUT_VIEWPOIDETAILSBIKEITEMMNT: {
          if ("layout/view_poi_details_bike_item_mnt_0".equals(tag)) {
            return new ViewPoiDetailsBikeItemMntBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_poi_details_bike_item_mnt is invalid. Received: " + tag);
        }
        // Number 101, view_support_doc_header, a single-tag case.
        case  LAYOUT_VIEWSUPPORTDOCHEADER: {
          if ("layout/view_support_doc_header_0".equals(tag)) {
            return new ViewSupportDocHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_support_doc_header is invalid. Received: " + tag);
        }
        // Number 102, view_support_doc_item. It builds ViewSupportDocItemBindingImpl.
        case  LAYOUT_VIEWSUPPORTDOCITEM: {
          if ("layout/view_support_doc_item_0".equals(tag)) {
            return new ViewSupportDocItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_support_doc_item is invalid. Received: " + tag);
        }
        // Number 103, view_synthesis_stats. Numbers 103 to 105 are the synthesis views.
        case  LAYOUT_VIEWSYNTHESISSTATS: {
          if ("layout/view_synthesis_stats_0".equals(tag)) {
            return new ViewSynthesisStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_synthesis_stats is invalid. Received: " + tag);
        }
        // Number 104, view_synthesis_subscribe, accepted only with its default tag.
        case  LAYOUT_VIEWSYNTHESISSUBSCRIBE: {
          if ("layout/view_synthesis_subscribe_0".equals(tag)) {
            return new ViewSynthesisSubscribeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_synthesis_subscribe is invalid. Received: " + tag);
        }
        // Number 105, view_synthesis_support, a single-tag case.
        case  LAYOUT_VIEWSYNTHESISSUPPORT: {
          if ("layout/view_synthesis_support_0".equals(tag)) {
            return new ViewSynthesisSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_synthesis_support is invalid. Received: " + tag);
        }
        // Number 106, view_trip_details. view_trip_details_share (107) is a separate layout with a
        // longer tag.
        case  LAYOUT_VIEWTRIPDETAILS: {
          if ("layout/view_trip_details_0".equals(tag)) {
            return new ViewTripDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_trip_details is invalid. Received: " + tag);
        }
        // Number 107, view_trip_details_share. It builds ViewTripDetailsShareBindingImpl.
        case  LAYOUT_VIEWTRIPDETAILSSHARE: {
          if ("layout/view_trip_details_share_0".equals(tag)) {
            return new ViewTripDetailsShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_trip_details_share is invalid. Received: " + tag);
        }
        // Number 108, view_tutorial_pager_item, the last internal number. It is a single-tag case
        // like most.
        case  LAYOUT_VIEWTUTORIALPAGERITEM: {
          if ("layout/view_tutorial_pager_item_0".equals(tag)) {
            return new ViewTutorialPagerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_pager_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the internal number is 0, meaning the id was not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP. Known layouts return or throw inside their case.
    return null;
  }

  /**
   * Gives the name of a binding variable for its BR id, using the 14 entries of InnerBrLookup. For
   * example, 12 gives "viewModel", while an id outside 0 to 13 gives null because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is used as the key directly, with no range check. The first call also triggers the
    // initialization of the InnerBrLookup holder class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a binding built from several root views. Only the four layouts whose constructors
   * take a View array have cases here. A null or empty array returns null before any lookup, so
   * reading views[0] later cannot go out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, and an unregistered id gives 0 here
    // too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, so the array's first element must be the view tagged
      // with the layout string. Tags on the other views are not checked by this method.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with a tagless first view throws before the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known layouts outside these four cases leave the switch without a match and reach the
      // return null below. For example, R.layout.fragment_map gives 41, which has no case here, so
      // the result is null even though the single-view method would bind it.
      switch(localizedLayoutId) {
        // Passes the caller's whole array to the same constructor that the single-view method
        // feeds with a one-element array.
        case  LAYOUT_VIEWMAPFILTER: {
          if ("layout/view_map_filter_0".equals(tag)) {
            return new ViewMapFilterBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_map_filter is invalid. Received: " + tag);
        }
        // view_nfc_eligible is built from the full array when the first view's tag matches.
        case  LAYOUT_VIEWNFCELIGIBLE: {
          if ("layout/view_nfc_eligible_0".equals(tag)) {
            return new ViewNfcEligibleBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_nfc_eligible is invalid. Received: " + tag);
        }
        // view_offer_details_nb_bikes gets the caller's array unchanged.
        case  LAYOUT_VIEWOFFERDETAILSNBBIKES: {
          if ("layout/view_offer_details_nb_bikes_0".equals(tag)) {
            return new ViewOfferDetailsNbBikesBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_offer_details_nb_bikes is invalid. Received: " + tag);
        }
        // view_offer_details_price_list is the last array-based layout. A mismatched tag throws,
        // as in the single-view case.
        case  LAYOUT_VIEWOFFERDETAILSPRICELIST: {
          if ("layout/view_offer_details_price_list_0".equals(tag)) {
            return new ViewOfferDetailsPriceListBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_offer_details_price_list is invalid. Received: " + tag);
        }
      }
    }
    // Null here means either an unregistered id or a known layout that has no array-based case in
    // this switch.
    return null;
  }

  /**
   * Turns a tag back into a resource id. For example, layout-land/fragment_poi_title_0 gives
   * R.layout.fragment_poi_title, the same id as the default tag. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes before the map access, so a null tag returns 0 without initializing the
    // InnerLayoutIdLookup holder class.
    if (tag == null) {
      return 0;
    }
    // The first call initializes the holder class, and later calls only read its HashMap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing prevents a NullPointerException for a tag that is not in
    // the map; such a tag gives 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the BR id names. Because it is a nested class with its own static initializer, its
   * table is built on the first call of convertBrIdToString rather than when the outer class is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 14 equals the number of puts below, ids 0 to 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 has the name _all, which data binding uses for a change notification covering every
      // property.
      sKeys.put(0, "_all");
      // Ids 1 to 13 list the names in alphabetical order, so a name's position in the list and its
      // id agree.
      sKeys.put(1, "buildConfig");
      sKeys.put(2, "cacheIcon");
      sKeys.put(3, "form");
      sKeys.put(4, "invoice");
      sKeys.put(5, "paymentCard");
      sKeys.put(6, "paymentStatut");
      sKeys.put(7, "pinError");
      sKeys.put(8, "placemark");
      sKeys.put(9, "sponsor");
      sKeys.put(10, "station");
      sKeys.put(11, "trip");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "waypoint");
    }
  }

  /**
   * Holder for the table from tag to resource id that getLayoutId reads, built on the first use of
   * that method. Its keys are the 108 default tags plus 11 layout-land tags, and each landscape
   * tag maps to the same R.layout id as its default twin.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 119 equals the number of puts below, that is 108 plus 11.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Keys are the full tag strings, with the layout/ or layout-land/ folder prefix and the _0
      // suffix, exactly as compared in getDataBinder. A key that differs in any character is not
      // found, and getLayoutId returns 0.
      sKeys.put("layout/activity_cgau_0", com.welvetor.obbeza.R.layout.activity_cgau);
      sKeys.put("layout/activity_current_trip_0", com.welvetor.obbeza.R.layout.activity_current_trip);
      sKeys.put("layout/activity_dashboard_0", com.welvetor.obbeza.R.layout.activity_dashboard);
      sKeys.put("layout/activity_home_0", com.welvetor.obbeza.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.welvetor.obbeza.R.layout.activity_login);
      sKeys.put("layout/activity_offer_subscription_0", com.welvetor.obbeza.R.layout.activity_offer_subscription);
      sKeys.put("layout/activity_offer_upgrade_0", com.welvetor.obbeza.R.layout.activity_offer_upgrade);
      sKeys.put("layout/activity_splash_0", com.welvetor.obbeza.R.layout.activity_splash);
      sKeys.put("layout/activity_trip_details_0", com.welvetor.obbeza.R.layout.activity_trip_details);
      sKeys.put("layout/activity_tutorials_0", com.welvetor.obbeza.R.layout.activity_tutorials);
      // The key uses the activty spelling, so a tag written as activity_search_address would not
      // be found.
      sKeys.put("layout/activty_search_address_0", com.welvetor.obbeza.R.layout.activty_search_address);
      sKeys.put("layout/dialog_fragment_change_password_0", com.welvetor.obbeza.R.layout.dialog_fragment_change_password);
      sKeys.put("layout/dialog_map_options_0", com.welvetor.obbeza.R.layout.dialog_map_options);
      sKeys.put("layout/fragment_bike_rate_bottomsheet_0", com.welvetor.obbeza.R.layout.fragment_bike_rate_bottomsheet);
      // This is the first layout-land key; it gives the same resource id as the default key before
      // it. getLayoutId therefore cannot tell the variants apart, and getDataBinder later reads
      // the tag again to pick the Land class.
      sKeys.put("layout-land/fragment_bike_rate_bottomsheet_0", com.welvetor.obbeza.R.layout.fragment_bike_rate_bottomsheet);
      sKeys.put("layout/fragment_cgau_0", com.welvetor.obbeza.R.layout.fragment_cgau);
      sKeys.put("layout/fragment_contact_subscription_0", com.welvetor.obbeza.R.layout.fragment_contact_subscription);
      sKeys.put("layout/fragment_crc_choice_0", com.welvetor.obbeza.R.layout.fragment_crc_choice);
      // The abandoned_bike keys map to their own resource ids. Their binding classes, named
      // RenraRo in the switch, play no part in this table.
      sKeys.put("layout/fragment_crc_choice_abandoned_bike_step1_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_abandoned_bike_step1);
      sKeys.put("layout/fragment_crc_choice_abandoned_bike_step2_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_abandoned_bike_step2);
      sKeys.put("layout/fragment_crc_choice_abandoned_bike_step3_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_abandoned_bike_step3);
      sKeys.put("layout/fragment_crc_choice_damaged_bike_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_damaged_bike);
      sKeys.put("layout/fragment_crc_choice_damaged_bike_step1_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_damaged_bike_step1);
      sKeys.put("layout/fragment_crc_choice_damaged_bike_step2_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_damaged_bike_step2);
      sKeys.put("layout/fragment_crc_choice_damaged_bike_step3_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_damaged_bike_step3);
      sKeys.put("layout/fragment_crc_choice_damaged_bike_step4_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_damaged_bike_step4);
      sKeys.put("layout/fragment_crc_choice_station_step1_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_station_step1);
      sKeys.put("layout/fragment_crc_choice_station_step2_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_station_step2);
      sKeys.put("layout/fragment_crc_choice_station_step3_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_station_step3);
      sKeys.put("layout/fragment_crc_choice_station_step4_0", com.welvetor.obbeza.R.layout.fragment_crc_choice_station_step4);
      sKeys.put("layout/fragment_crc_form_0", com.welvetor.obbeza.R.layout.fragment_crc_form);
      sKeys.put("layout/fragment_dashboard_account_0", com.welvetor.obbeza.R.layout.fragment_dashboard_account);
      sKeys.put("layout/fragment_dashboard_invoice_0", com.welvetor.obbeza.R.layout.fragment_dashboard_invoice);
      sKeys.put("layout/fragment_dashboard_station_0", com.welvetor.obbeza.R.layout.fragment_dashboard_station);
      sKeys.put("layout/fragment_dashboard_subscription_0", com.welvetor.obbeza.R.layout.fragment_dashboard_subscription);
      sKeys.put("layout/fragment_dashboard_synthesis_0", com.welvetor.obbeza.R.layout.fragment_dashboard_synthesis);
      sKeys.put("layout/fragment_dashboard_trip_0", com.welvetor.obbeza.R.layout.fragment_dashboard_trip);
      sKeys.put("layout/fragment_itinerary_details_0", com.welvetor.obbeza.R.layout.fragment_itinerary_details);
      // This key maps the landscape itinerary_details tag to the same id as the default key above
      // it.
      sKeys.put("layout-land/fragment_itinerary_details_0", com.welvetor.obbeza.R.layout.fragment_itinerary_details);
      sKeys.put("layout/fragment_itinerary_header_0", com.welvetor.obbeza.R.layout.fragment_itinerary_header);
      sKeys.put("layout-land/fragment_itinerary_header_0", com.welvetor.obbeza.R.layout.fragment_itinerary_header);
      // For itinerary_title the layout-land key is put first. Map order does not matter, and both
      // keys give the same id.
      sKeys.put("layout-land/fragment_itinerary_title_0", com.welvetor.obbeza.R.layout.fragment_itinerary_title);
      sKeys.put("layout/fragment_itinerary_title_0", com.welvetor.obbeza.R.layout.fragment_itinerary_title);
      sKeys.put("layout/fragment_login_0", com.welvetor.obbeza.R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", com.welvetor.obbeza.R.layout.fragment_map);
      sKeys.put("layout/fragment_navigation_details_0", com.welvetor.obbeza.R.layout.fragment_navigation_details);
      // The navigation_details landscape key gives the same id as its default key.
      sKeys.put("layout-land/fragment_navigation_details_0", com.welvetor.obbeza.R.layout.fragment_navigation_details);
      // The navigation_header and navigation_title landscape keys are put before their default
      // keys, and both keys of each pair give one id.
      sKeys.put("layout-land/fragment_navigation_header_0", com.welvetor.obbeza.R.layout.fragment_navigation_header);
      sKeys.put("layout/fragment_navigation_header_0", com.welvetor.obbeza.R.layout.fragment_navigation_header);
      sKeys.put("layout-land/fragment_navigation_title_0", com.welvetor.obbeza.R.layout.fragment_navigation_title);
      sKeys.put("layout/fragment_navigation_title_0", com.welvetor.obbeza.R.layout.fragment_navigation_title);
      sKeys.put("layout/fragment_offer_details_0", com.welvetor.obbeza.R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_offer_list_0", com.welvetor.obbeza.R.layout.fragment_offer_list);
      sKeys.put("layout/fragment_offer_resubscription_auto_0", com.welvetor.obbeza.R.layout.fragment_offer_resubscription_auto);
      sKeys.put("layout/fragment_offer_subscription_0", com.welvetor.obbeza.R.layout.fragment_offer_subscription);
      sKeys.put("layout/fragment_offer_subscription_success_0", com.welvetor.obbeza.R.layout.fragment_offer_subscription_success);
      sKeys.put("layout/fragment_offer_subscription_validation_0", com.welvetor.obbeza.R.layout.fragment_offer_subscription_validation);
      // The key for fragment_offer_sum_up gives its resource id. The choice of
      // FragmentDormeDexBindingImpl happens later, in getDataBinder.
      sKeys.put("layout/fragment_offer_sum_up_0", com.welvetor.obbeza.R.layout.fragment_offer_sum_up);
      sKeys.put("layout/fragment_offers_cards_0", com.welvetor.obbeza.R.layout.fragment_offers_cards);
      sKeys.put("layout/fragment_offers_types_0", com.welvetor.obbeza.R.layout.fragment_offers_types);
      sKeys.put("layout/fragment_poi_details_0", com.welvetor.obbeza.R.layout.fragment_poi_details);
      // The poi_details landscape key shares its id with the default key.
      sKeys.put("layout-land/fragment_poi_details_0", com.welvetor.obbeza.R.layout.fragment_poi_details);
      // For bike_availability and bike_list the layout-land keys come first, and both keys of each
      // pair give one id.
      sKeys.put("layout-land/fragment_poi_details_bike_availability_0", com.welvetor.obbeza.R.layout.fragment_poi_details_bike_availability);
      sKeys.put("layout/fragment_poi_details_bike_availability_0", com.welvetor.obbeza.R.layout.fragment_poi_details_bike_availability);
      sKeys.put("layout-land/fragment_poi_details_bike_list_0", com.welvetor.obbeza.R.layout.fragment_poi_details_bike_list);
      sKeys.put("layout/fragment_poi_details_bike_list_0", com.welvetor.obbeza.R.layout.fragment_poi_details_bike_list);
      // fragment_poi_details_bike_rating has only a default key, matching its single-tag case in
      // the switch.
      sKeys.put("layout/fragment_poi_details_bike_rating_0", com.welvetor.obbeza.R.layout.fragment_poi_details_bike_rating);
      sKeys.put("layout/fragment_poi_title_0", com.welvetor.obbeza.R.layout.fragment_poi_title);
      // The poi_title landscape key is the eleventh and last layout-land entry, which brings the
      // count to 119.
      sKeys.put("layout-land/fragment_poi_title_0", com.welvetor.obbeza.R.layout.fragment_poi_title);
      sKeys.put("layout/fragment_progress_offline_0", com.welvetor.obbeza.R.layout.fragment_progress_offline);
      sKeys.put("layout/fragment_reset_password_0", com.welvetor.obbeza.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_done_0", com.welvetor.obbeza.R.layout.fragment_reset_password_done);
      sKeys.put("layout/fragment_search_result_0", com.welvetor.obbeza.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_support_doc_0", com.welvetor.obbeza.R.layout.fragment_support_doc);
      sKeys.put("layout/fragment_tutorial_0", com.welvetor.obbeza.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_list_0", com.welvetor.obbeza.R.layout.fragment_tutorial_list);
      sKeys.put("layout/main_menu_0", com.welvetor.obbeza.R.layout.main_menu);
      sKeys.put("layout/selected_station_0", com.welvetor.obbeza.R.layout.selected_station);
      sKeys.put("layout/view_card_item_0", com.welvetor.obbeza.R.layout.view_card_item);
      sKeys.put("layout/view_card_item_bulletpoint_0", com.welvetor.obbeza.R.layout.view_card_item_bulletpoint);
      sKeys.put("layout/view_crc_choice_header_0", com.welvetor.obbeza.R.layout.view_crc_choice_header);
      sKeys.put("layout/view_crc_choice_item_0", com.welvetor.obbeza.R.layout.view_crc_choice_item);
      sKeys.put("layout/view_dashboard_account_bank_details_0", com.welvetor.obbeza.R.layout.view_dashboard_account_bank_details);
      sKeys.put("layout/view_dashboard_account_contact_info_0", com.welvetor.obbeza.R.layout.view_dashboard_account_contact_info);
      sKeys.put("layout/view_dashboard_account_perso_info_0", com.welvetor.obbeza.R.layout.view_dashboard_account_perso_info);
      sKeys.put("layout/view_dashboard_favorite_stations_0", com.welvetor.obbeza.R.layout.view_dashboard_favorite_stations);
      sKeys.put("layout/view_dashboard_invoice_group_0", com.welvetor.obbeza.R.layout.view_dashboard_invoice_group);
      sKeys.put("layout/view_dashboard_invoice_item_0", com.welvetor.obbeza.R.layout.view_dashboard_invoice_item);
      sKeys.put("layout/view_dashboard_no_favorite_stations_0", com.welvetor.obbeza.R.layout.view_dashboard_no_favorite_stations);
      sKeys.put("layout/view_dashboard_pref_com_details_0", com.welvetor.obbeza.R.layout.view_dashboard_pref_com_details);
      sKeys.put("layout/view_dashboard_pref_com_notifications_0", com.welvetor.obbeza.R.layout.view_dashboard_pref_com_notifications);
      sKeys.put("layout/view_dashboard_subscription_info_0", com.welvetor.obbeza.R.layout.view_dashboard_subscription_info);
      sKeys.put("layout/view_dashboard_subscription_renew_0", com.welvetor.obbeza.R.layout.view_dashboard_subscription_renew);
      sKeys.put("layout/view_dashboard_subscription_validity_info_0", com.welvetor.obbeza.R.layout.view_dashboard_subscription_validity_info);
      sKeys.put("layout/view_dashboard_trip_item_0", com.welvetor.obbeza.R.layout.view_dashboard_trip_item);
      sKeys.put("layout/view_itinerary_item_0", com.welvetor.obbeza.R.layout.view_itinerary_item);
      // The four layouts built from View arrays have ordinary single keys here. Whether a binding
      // is built from one view or several is decided in getDataBinder, not in this table.
      sKeys.put("layout/view_map_filter_0", com.welvetor.obbeza.R.layout.view_map_filter);
      sKeys.put("layout/view_nfc_eligible_0", com.welvetor.obbeza.R.layout.view_nfc_eligible);
      sKeys.put("layout/view_offer_card_header_0", com.welvetor.obbeza.R.layout.view_offer_card_header);
      sKeys.put("layout/view_offer_card_item_0", com.welvetor.obbeza.R.layout.view_offer_card_item);
      sKeys.put("layout/view_offer_details_bike_info_0", com.welvetor.obbeza.R.layout.view_offer_details_bike_info);
      sKeys.put("layout/view_offer_details_nb_bikes_0", com.welvetor.obbeza.R.layout.view_offer_details_nb_bikes);
      sKeys.put("layout/view_offer_details_price_list_0", com.welvetor.obbeza.R.layout.view_offer_details_price_list);
      sKeys.put("layout/view_offer_information_item_0", com.welvetor.obbeza.R.layout.view_offer_information_item);
      sKeys.put("layout/view_offer_subscription_success_0", com.welvetor.obbeza.R.layout.view_offer_subscription_success);
      sKeys.put("layout/view_placemark_address_item_0", com.welvetor.obbeza.R.layout.view_placemark_address_item);
      sKeys.put("layout/view_placemark_station_item_0", com.welvetor.obbeza.R.layout.view_placemark_station_item);
      sKeys.put("layout/view_placemark_waypoint_item_0", com.welvetor.obbeza.R.layout.view_placemark_waypoint_item);
      sKeys.put("layout/view_poi_details_availability_0", com.welvetor.obbeza.R.layout.view_poi_details_availability);
      sKeys.put("layout/view_poi_details_bike_item_0", com.welvetor.obbeza.R.layout.view_poi_details_bike_item);
      sKeys.put("layout/view_poi_details_bike_item_mnt_0", com.welvetor.obbeza.R.layout.view_poi_details_bike_item_mnt);
      sKeys.put("layout/view_support_doc_header_0", com.welvetor.obbeza.R.layout.view_support_doc_header);
      sKeys.put("layout/view_support_doc_item_0", com.welvetor.obbeza.R.layout.view_support_doc_item);
      sKeys.put("layout/view_synthesis_stats_0", com.welvetor.obbeza.R.layout.view_synthesis_stats);
      sKeys.put("layout/view_synthesis_subscribe_0", com.welvetor.obbeza.R.layout.view_synthesis_subscribe);
      sKeys.put("layout/view_synthesis_support_0", com.welvetor.obbeza.R.layout.view_synthesis_support);
      sKeys.put("layout/view_trip_details_0", com.welvetor.obbeza.R.layout.view_trip_details);
      sKeys.put("layout/view_trip_details_share_0", com.welvetor.obbeza.R.layout.view_trip_details_share);
      // This is the last put. It gives R.layout.view_tutorial_pager_item, whose internal number in
      // the other table is 108.
      sKeys.put("layout/view_tutorial_pager_item_0", com.welvetor.obbeza.R.layout.view_tutorial_pager_item);
    }
  }
}
