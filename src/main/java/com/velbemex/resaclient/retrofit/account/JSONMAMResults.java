/*
 * Holds the response shapes for the account-management calls. The JSON layer fills each class's
 * fields from the response, and convert(), from Adapters.SelfConvert, turns them into the value
 * the account API hands out. AuthenticationOrCreationMode and UpdateAddress build immutable result
 * objects. The other classes return one field, possibly nested, or null, and in those a field the
 * server leaves out comes back as null.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.account.Authentication;
import com.velbemex.resaclient.account.AuthenticationOrCreationModeResult;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.account.ImmutableAuthenticationOrCreationModeResult;
import com.velbemex.resaclient.account.ImmutableUpdateAddressResult;
import com.velbemex.resaclient.account.UpdateAddressResult;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.login.BradeLia;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

import java.util.List;

class JSONMAMResults {
    private JSONMAMResults() {
        // Private constructor
    }

    static class AuthenticationOrCreationMode extends ResaJSONRestResult implements Adapters.SelfConvert<AuthenticationOrCreationModeResult> {
        String creationMode;
        Boolean authenticationEligible;
        Authentication authentication;
        String authenticationURL;
        String creationURL;

        @Override
        public AuthenticationOrCreationModeResult convert() {
            // Copies all five response fields into the immutable result, with
            // authenticationEligible going to isAuthenticationEligible.
            return ImmutableAuthenticationOrCreationModeResult.builder()
                    .creationMode(creationMode)
                    .isAuthenticationEligible(authenticationEligible)
                    .authentication(authentication)
                    .creationURL(creationURL)
                    .authenticationURL(authenticationURL)
                    .build();
        }
    }


    static class UpdateAddress extends ResaJSONRestResult implements Adapters.SelfConvert<UpdateAddressResult> {
        Address address;
        List<Address> rnvpProposals;

        @Override
        public UpdateAddressResult convert() {
            // rnvpProposals is the list of Address values returned beside address, passed to the
            // builder as rNVPProposals.
            return ImmutableUpdateAddressResult.builder()
                    .address(address)
                    .rNVPProposals(rnvpProposals)
                    .build();
        }
    }

    static class UpdateEmail extends ResaJSONRestResult implements Adapters.SelfConvert<String> {
        public UpdateEmailUser user;


        @Override
        public String convert() {
            // The mail sits inside a nested user object, so a response without user yields null
            // instead of a NullPointerException.
            if(user != null){
                return user.mail;
            } else {
                return null;
            }
        }

        static class UpdateEmailUser {
            public String mail;
        }
    }

    /**
     * Storing, deleting and reading cards all answer with this class, and each returns the
     * creditCards list from the response.
     */
    static class StoredCreditCards extends ResaJSONRestResult implements Adapters.SelfConvert<List<CreditCard>> {
        public List<CreditCard> creditCards;

        @Override
        public List<CreditCard> convert() {
            return creditCards;
        }
    }


    static class UpdateCompanion extends ResaJSONRestResult implements Adapters.SelfConvert<Companion> {
        public Companion companion;

        @Override
        public Companion convert() {
            return companion;
        }
    }

    static class UpdateBradeLia extends ResaJSONRestResult implements Adapters.SelfConvert<BradeLia> {
        public BradeLia bradeLia;

        @Override
        public BradeLia convert() {
            return bradeLia;
        }
    }

    static class UpdateAccount extends ResaJSONRestResult implements Adapters.SelfConvert<IdentifiedUser> {
        public IdentifiedUser identifiedUser;

        @Override
        public IdentifiedUser convert() {
            return identifiedUser;
        }
    }
    /**
     * Both password endpoints answer with this class, and convert() hands back only the token.
     */
    static class ModifyPassword extends ResaJSONRestResult implements Adapters.SelfConvert<String> {
        public String token;

        @Override
        public String convert() {
            return token;
        }
    }

    /**
     * Used by endpoints whose answer carries nothing the caller needs; convert() always gives
     * null, typed as Void.
     */
    static class Empty extends ResaJSONRestResult implements Adapters.SelfConvert<Void> {
        @Override
        public Void convert() {
            return null;
        }
    }
}
