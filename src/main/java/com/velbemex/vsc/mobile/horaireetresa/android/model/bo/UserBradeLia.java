/*
 * Holds a commercial card on the app side. CreateBradeLia and CreateFromBradeLia carry every
 * field, while CreateCompanionBradeLia and CreateFromCompanionBradeLia carry only the type,
 * internal id and card number. Enum fields leave the app as name() text and come back through
 * valueOf, or through BradeLiaHelper for the card type, so the names must agree in both
 * directions. The copy constructor duplicates a card field by field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.login.BradeLia;
import com.velbemex.resaclient.login.CompanionBradeLia;
import com.velbemex.resaclient.login.ImmutableBradeLia;
import com.velbemex.resaclient.login.ImmutableCompanionBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext;

import java.io.Serializable;
import java.util.Date;

/**
 * App-side commercial card, converted both ways to and from the client's BradeLia and
 * CompanionBradeLia.
 */
public class UserBradeLia implements Serializable {
    private static final long serialVersionUID = 1L;
    public BradeLiaType type;
    public String internalId;
    public String cardNumber;
    public Date validityBegins;
    public Date validityEnds;
    public BradeLiaPushContext pushContext;
    public BradeLiaType pushCard;
    public String pushUrl;

    public UserBradeLia() {
    }

    /**
     * Copies references, not values: both Date fields end up shared with model, so changing a date
     * object in place shows in both cards.
     */
    public UserBradeLia(UserBradeLia model) {
        type = model.type;
        internalId = model.internalId;
        cardNumber = model.cardNumber;
        validityBegins = model.validityBegins;
        validityEnds = model.validityEnds;
        pushContext = model.pushContext;
        pushCard = model.pushCard;
        pushUrl = model.pushUrl;
    }

    public static class CreateBradeLia implements Adapters.Convert<UserBradeLia, BradeLia> {
        @Override
        public BradeLia from(UserBradeLia model) {
            ImmutableBradeLia.Builder bean = ImmutableBradeLia.builder();
            // A null card yields a client card built from an untouched builder, with nothing set,
            // rather than null.
            if (model == null) {
                return bean.build();
            }

            // Push context and push card are sent as their enum name text, or null when unset; the
            // URL and both dates pass through unchanged.
            bean.internalId(model.internalId)
                    .cardNumber(model.cardNumber)
                    .validityBegins(model.validityBegins)
                    .validityEnds(model.validityEnds)
                    .pushContext(model.pushContext == null ? null : model.pushContext.name())
                    .pushCard(model.pushCard == null ? null : model.pushCard.name())
                    .pushUrl(model.pushUrl);
            // The type is set on the builder only when present, so a card without a type leaves
            // that builder field untouched.
            if (model.type != null) {
                bean.type(model.type.name());
            }
            return bean.build();
        }
    }

    public static class CreateCompanionBradeLia implements Adapters.Convert<UserBradeLia, CompanionBradeLia> {
        @Override
        public CompanionBradeLia from(UserBradeLia model) {
            ImmutableCompanionBradeLia.Builder bean = ImmutableCompanionBradeLia.builder();
            // Same null rule as CreateBradeLia: a null card gives a client card with nothing set.
            if (model == null) {
                return bean.build();
            }

            if (model.type != null) {
                bean.type(model.type.name());
            }
            // Only the type, internal id and card number cross over; validity dates and push
            // fields are dropped.
            bean.internalId(model.internalId);
            bean.cardNumber(model.cardNumber);

            return bean.build();
        }
    }

    public static class CreateFromBradeLia implements Adapters.Convert<BradeLia, UserBradeLia> {
        @Override
        public UserBradeLia from(BradeLia model) {
            UserBradeLia bean = new UserBradeLia();
            bean.internalId = model.getInternalId();
            bean.cardNumber = model.getCardNumber();
            // Type text goes through BradeLiaHelper. Push context and push card use valueOf,
            // which throws on an unknown name.
            if (model.getType() != null) {
                bean.type = BradeLiaHelper.INSTANCE.parseBradeLiaType(model.getType());
            }
            bean.validityBegins = model.getValidityBegins();
            bean.validityEnds = model.getValidityEnds();
            if (model.getPushContext() != null) {
                bean.pushContext = BradeLiaPushContext.valueOf(model.getPushContext());
            }
            if (model.getPushCard() != null) {
                bean.pushCard = BradeLiaType.valueOf(model.getPushCard());
            }
            bean.pushUrl = model.getPushUrl();
            return bean;
        }
    }

    public static class CreateFromCompanionBradeLia implements Adapters.Convert<CompanionBradeLia, UserBradeLia> {
        @Override
        public UserBradeLia from(CompanionBradeLia model) {
            UserBradeLia bean = new UserBradeLia();
            // Fills only the type, internal id and card number; dates and push fields stay null,
            // so a round trip through the companion converters loses them.
            bean.type = BradeLiaHelper.INSTANCE.parseBradeLiaType(model.getType());
            bean.internalId = model.getInternalId();
            bean.cardNumber = model.getCardNumber();

            return bean;
        }
    }
}
