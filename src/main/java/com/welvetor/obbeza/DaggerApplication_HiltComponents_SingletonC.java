/*
 * Assembles the application's singleton Hilt component from 21 module instances. A caller gets a
 * Builder through builder(), may pass any module through its setter, and must pass the
 * ApplicationContextModule. build() then gives each module left unset a new instance from its
 * no-argument constructor and passes all of them to the ObbezaSingletonComponent constructor. Each
 * call to builder() returns a separate Builder, so no state is shared between them.
 */
package com.welvetor.obbeza;

import com.welvetor.obbeza.core.connectivity.di.SystemModule;
import com.welvetor.obbeza.core.network.di.NetworkModule;
import com.welvetor.obbeza.di.MainModule;
import com.welvetor.obbeza.feature.card.di.CardApiModule;
import com.welvetor.obbeza.feature.cgau.di.CgauApiModule;
import com.welvetor.obbeza.feature.crc.di.CrcApiModule;
import com.welvetor.obbeza.feature.forecast.di.ForecastApiModule;
import com.welvetor.obbeza.feature.invoice.di.InvoiceApiModule;
import com.welvetor.obbeza.feature.offer.di.OfferApiModule;
import com.welvetor.obbeza.feature.payment.service.di.ApiModule;
import com.welvetor.obbeza.feature.resetpassword.di.ResetPasswordApiModule;
import com.welvetor.obbeza.feature.station.di.FavoriteStationApiModule;
import com.welvetor.obbeza.feature.station.di.SearchStationApiModule;
import com.welvetor.obbeza.feature.station.di.StationApiModule;
import com.welvetor.obbeza.feature.subscription.di.SubscriptionApiModule;
import com.welvetor.obbeza.feature.trip.di.TripApiModule;
import com.welvetor.obbeza.feature.tutorial.faq.di.FaqApiModule;
import com.welvetor.obbeza.feature.upload.di.UploadApiModule;
import com.welvetor.obbeza.feature.user.di.UserApiModule;
import com.welvetor.obbeza.nfc.di.MelrodexModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Returns a new Builder on every call, so modules set on one builder never affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers module instances before the component is built. Every field starts as null. After the
   * setters, a null field means build() will supply a default, except for
   * applicationContextModule, which has no default.
   */
  public static final class Builder {
    /**
     * Optional: build() creates a new ApiModule when this field is still null.
     */
    public ApiModule apiModule;

    /**
     * Required: this is the only module that build() never creates itself.
     */
    public ApplicationContextModule applicationContextModule;

    public CardApiModule cardApiModule;

    public CgauApiModule cgauApiModule;

    public CrcApiModule crcApiModule;

    public FaqApiModule faqApiModule;

    public FavoriteStationApiModule favoriteStationApiModule;

    public ForecastApiModule forecastApiModule;

    public InvoiceApiModule invoiceApiModule;

    /**
     * Like every field apart from applicationContextModule, this one may stay null until build()
     * fills it.
     */
    public MainModule mainModule;

    public NetworkModule networkModule;

    public OfferApiModule offerApiModule;

    public ResetPasswordApiModule resetPasswordApiModule;

    public SearchStationApiModule searchStationApiModule;

    public StationApiModule stationApiModule;

    public SubscriptionApiModule subscriptionApiModule;

    public SystemModule systemModule;

    public TripApiModule tripApiModule;

    public UploadApiModule uploadApiModule;

    public UserApiModule userApiModule;

    public MelrodexModule melrodexModule;

    /**
     * Each setter rejects null with a NullPointerException through checkNotNull and returns the
     * builder for chaining, as in builder().applicationContextModule(m).networkModule(n).build().
     * Calling the same setter twice keeps only the last value.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * This is the one setter a caller must use before build(). Skipping it makes build() throw.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder cardApiModule(CardApiModule cardApiModule) {
      this.cardApiModule = Preconditions.checkNotNull(cardApiModule);
      return this;
    }

    public Builder cgauApiModule(CgauApiModule cgauApiModule) {
      this.cgauApiModule = Preconditions.checkNotNull(cgauApiModule);
      return this;
    }

    public Builder crcApiModule(CrcApiModule crcApiModule) {
      this.crcApiModule = Preconditions.checkNotNull(crcApiModule);
      return this;
    }

    public Builder faqApiModule(FaqApiModule faqApiModule) {
      this.faqApiModule = Preconditions.checkNotNull(faqApiModule);
      return this;
    }

    public Builder favoriteStationApiModule(FavoriteStationApiModule favoriteStationApiModule) {
      this.favoriteStationApiModule = Preconditions.checkNotNull(favoriteStationApiModule);
      return this;
    }

    public Builder forecastApiModule(ForecastApiModule forecastApiModule) {
      this.forecastApiModule = Preconditions.checkNotNull(forecastApiModule);
      return this;
    }

    public Builder invoiceApiModule(InvoiceApiModule invoiceApiModule) {
      this.invoiceApiModule = Preconditions.checkNotNull(invoiceApiModule);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Passing an instance here replaces the NetworkModule that build() would otherwise construct
     * with its no-argument constructor.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder offerApiModule(OfferApiModule offerApiModule) {
      this.offerApiModule = Preconditions.checkNotNull(offerApiModule);
      return this;
    }

    public Builder resetPasswordApiModule(ResetPasswordApiModule resetPasswordApiModule) {
      this.resetPasswordApiModule = Preconditions.checkNotNull(resetPasswordApiModule);
      return this;
    }

    public Builder searchStationApiModule(SearchStationApiModule searchStationApiModule) {
      this.searchStationApiModule = Preconditions.checkNotNull(searchStationApiModule);
      return this;
    }

    public Builder stationApiModule(StationApiModule stationApiModule) {
      this.stationApiModule = Preconditions.checkNotNull(stationApiModule);
      return this;
    }

    public Builder subscriptionApiModule(SubscriptionApiModule subscriptionApiModule) {
      this.subscriptionApiModule = Preconditions.checkNotNull(subscriptionApiModule);
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }

    public Builder tripApiModule(TripApiModule tripApiModule) {
      this.tripApiModule = Preconditions.checkNotNull(tripApiModule);
      return this;
    }

    public Builder uploadApiModule(UploadApiModule uploadApiModule) {
      this.uploadApiModule = Preconditions.checkNotNull(uploadApiModule);
      return this;
    }

    public Builder userApiModule(UserApiModule userApiModule) {
      this.userApiModule = Preconditions.checkNotNull(userApiModule);
      return this;
    }

    /**
     * As with the other optional modules, a MelrodexModule passed here takes the place of the
     * default instance.
     */
    public Builder melrodexModule(MelrodexModule melrodexModule) {
      this.melrodexModule = Preconditions.checkNotNull(melrodexModule);
      return this;
    }

    /**
     * Resolves every module before it constructs the component. Each null optional module becomes
     * a new default instance, while a missing ApplicationContextModule makes
     * checkBuilderRequirement throw IllegalStateException. The defaults are written back into the
     * builder's fields, so a second build() on the same builder reuses those same module instances
     * instead of creating fresh ones.
     */
    public Application_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // The check comes after the ApiModule default. If it throws, apiModule may already be
      // filled, but no other field has been touched and no component exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (cardApiModule == null) {
        this.cardApiModule = new CardApiModule();
      }
      if (cgauApiModule == null) {
        this.cgauApiModule = new CgauApiModule();
      }
      if (crcApiModule == null) {
        this.crcApiModule = new CrcApiModule();
      }
      if (faqApiModule == null) {
        this.faqApiModule = new FaqApiModule();
      }
      if (favoriteStationApiModule == null) {
        this.favoriteStationApiModule = new FavoriteStationApiModule();
      }
      if (forecastApiModule == null) {
        this.forecastApiModule = new ForecastApiModule();
      }
      if (invoiceApiModule == null) {
        this.invoiceApiModule = new InvoiceApiModule();
      }
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // Follows the same rule as the others: a NetworkModule is created only when the caller did
      // not pass one.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (offerApiModule == null) {
        this.offerApiModule = new OfferApiModule();
      }
      if (resetPasswordApiModule == null) {
        this.resetPasswordApiModule = new ResetPasswordApiModule();
      }
      if (searchStationApiModule == null) {
        this.searchStationApiModule = new SearchStationApiModule();
      }
      if (stationApiModule == null) {
        this.stationApiModule = new StationApiModule();
      }
      if (subscriptionApiModule == null) {
        this.subscriptionApiModule = new SubscriptionApiModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (tripApiModule == null) {
        this.tripApiModule = new TripApiModule();
      }
      if (uploadApiModule == null) {
        this.uploadApiModule = new UploadApiModule();
      }
      if (userApiModule == null) {
        this.userApiModule = new UserApiModule();
      }
      // This is the last default. After it, all 21 fields are non-null whenever the required
      // context module was given.
      if (melrodexModule == null) {
        this.melrodexModule = new MelrodexModule();
      }
      // The arguments follow the builder's field order, from apiModule to melrodexModule. If a
      // module is added, the field, its setter, its default and its place here all have to change
      // together.
      return new ObbezaSingletonComponent(apiModule, applicationContextModule, cardApiModule, cgauApiModule, crcApiModule, faqApiModule, favoriteStationApiModule, forecastApiModule, invoiceApiModule, mainModule, networkModule, offerApiModule, resetPasswordApiModule, searchStationApiModule, stationApiModule, subscriptionApiModule, systemModule, tripApiModule, uploadApiModule, userApiModule, melrodexModule);
    }
  }
}
