/*
 * Implements AccountService on top of a Retrofit interface created from the ResaRestClient, so
 * each account operation comes as a blocking method and a callback method that build the same
 * request payload. Every method wraps its arguments in a JSONMAMRequests payload class, converts
 * it with Adapters.convert into a Request, and passes it to the matching call on the single
 * RetrofitAccountService built in the constructor. Blocking methods convert the service's response
 * back into a domain type and return it, or drop it where the return type is void. Callback
 * methods pass a CallbackAdapter wrapping the caller's callback instead. Account updates carry the
 * only extra logic: password, email, login and address are stripped before sending and copied back
 * onto the server's answer by UpdateAccountResultHandler.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.AccountService;
import com.velbemex.resaclient.account.AuthenticationOrCreationModeResult;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.account.UpdateAddressResult;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.login.BradeLia;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.login.ImmutableIdentifiedUser;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.CallbackAdapter.ResultHandler;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.AccountCreation;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.AccountUpdate;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.AddressUpdate;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.AuthenticationOrCreationMode;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.BradeLiaUpdate;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.CompanionUpdate;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.CreditCardStorage;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.DeleteCompanion;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.DeleteCreditCardRequest;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.Empty;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.FidelityProgramUpdate;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.PasswordModify;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.PasswordReset;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.PasswordUpdate;
import com.velbemex.resaclient.retrofit.account.JSONMAMRequests.UpdateEmail;

import java.util.List;

public class RetrofitAccountServiceAdapter implements AccountService {

	/**
	 * Mode values sent inside AddressUpdate: updateAddress sends OFF and updateAddressWithCheck
	 * sends COMPLETE, and both go to the same service call.
	 */
	public static final String RNVP_MODE_OFF = "OFF";
	public static final String RNVP_MODE_COMPLETE = "COMPLETE";
	public static final String RNVP_MODE_LIGHT = "LIGHT";

	/**
	 * Created once in the constructor and used by every method; it is the adapter's only state.
	 */
	private RetrofitAccountService mRetrofitAccountService;

	public RetrofitAccountServiceAdapter(ResaRestClient client) {
		// createService builds the implementation of the annotated interface, so this adapter only
		// deals with payloads and result conversion.
		this.mRetrofitAccountService = client.createService(RetrofitAccountService.class);
	}

	@Override
	public IdentifiedUser createAccount(IdentifiedUser identifiedUser, boolean acceptNewsLetter) {
		// AccountCreation carries the user and the newsletter choice, and the service's response
		// is converted back into an IdentifiedUser.
		Request request = Adapters.convert(new AccountCreation(identifiedUser, acceptNewsLetter));
		return Adapters.convert(mRetrofitAccountService.createAccount(request));
	}

	@Override
	public void createAccount(IdentifiedUser identifiedUser, boolean acceptNewsLetter, Callback<IdentifiedUser> callback) {
		Request request = Adapters.convert(new AccountCreation(identifiedUser, acceptNewsLetter));
		// Same payload as the blocking form; CallbackAdapter bridges the caller's resaclient
		// Callback to the callback type the Retrofit call expects.
		mRetrofitAccountService.createAccountAsync(request, new CallbackAdapter<>(callback));}

	@Override
	public IdentifiedUser updateAccount(IdentifiedUser identifiedUser) {
		// Password, email, login and address are not sent with the update; they are restored on the result
		ImmutableIdentifiedUser strippedIdentifiedUser = ImmutableIdentifiedUser.builder()
				.from(identifiedUser)
				.password(null)
				.email(null)
				.login(null)
				.address(null)
				.build();

		// Only the stripped copy is sent, while the original identifiedUser is kept for the
		// handler.
		Request request = Adapters.convert(new AccountUpdate(strippedIdentifiedUser));
		// The handler overlays the caller's own password, email, login and address onto the
		// converted server answer. Whatever the server returned for those four fields is replaced.
		return new UpdateAccountResultHandler(identifiedUser).onResult(Adapters.convert(mRetrofitAccountService.updateAccount(request)));
	}

	@Override
	public void updateAccount(IdentifiedUser identifiedUser, Callback<IdentifiedUser> callback) {
		// This must strip the same four fields as the blocking form, or the callback path would
		// send data that the blocking path withholds.
		ImmutableIdentifiedUser strippedIdentifiedUser = ImmutableIdentifiedUser.builder()
				.from(identifiedUser)
				.password(null)
				.email(null)
				.login(null)
				.address(null)
				.build();

		Request request = Adapters.convert(new AccountUpdate(strippedIdentifiedUser));
		// Passing the handler alongside the callback gives the asynchronous path the restore step
		// that the blocking path calls directly on its result.
		mRetrofitAccountService.updateAccountAsync(
				request,
				new CallbackAdapter<>(callback,
						new UpdateAccountResultHandler(identifiedUser)));
	}

	/**
	 * Holds the caller's original user and rebuilds the result from the server's user, taking
	 * every field from the response except the four restored from the original.
	 */
	private static class UpdateAccountResultHandler implements ResultHandler<IdentifiedUser> {

		/**
		 * The original, unstripped user; its password, email, login and address take precedence
		 * over the response values.
		 */
		private final IdentifiedUser identifiedUser;

		public UpdateAccountResultHandler(IdentifiedUser identifiedUser) {
			this.identifiedUser = identifiedUser;
		}

		@Override
		public IdentifiedUser onResult(IdentifiedUser updateAccount) {
			// For example, if the original has login L and the response has a null login, the
			// built user has login L, while every other field, including any the server changed,
			// comes from the response.
			return ImmutableIdentifiedUser.builder()
					.from(updateAccount)
					.password(identifiedUser.getPassword())
					.email(identifiedUser.getEmail())
					.login(identifiedUser.getLogin())
					.address(identifiedUser.getAddress())
					.build();
		}
	}

    @Override
    public BradeLia updateBradeLia(BradeLia bradeLia) {
        Request request = Adapters.convert(new BradeLiaUpdate(bradeLia));
        return Adapters.convert(mRetrofitAccountService.updateBradeLia(request));
    }

    @Override
    public void updateBradeLia(BradeLia bradeLia, Callback<BradeLia> callback) {
        Request request = Adapters.convert(new BradeLiaUpdate(bradeLia));
        mRetrofitAccountService.updateBradeLiaAsync(request, new CallbackAdapter<>(callback));
    }

    @Override
    public void updateFidelityProgram(String programCode, String programNumber) {
        Request request = Adapters.convert(new FidelityProgramUpdate(programCode, programNumber));
        // No result is converted or returned, and the callback overload reports completion as
        // Void.
        mRetrofitAccountService.updateFidelityProgram(request);
    }

    @Override
    public void updateFidelityProgram(String programCode, String programNumber, Callback<Void> callback) {
        Request request = Adapters.convert(new FidelityProgramUpdate(programCode, programNumber));
        mRetrofitAccountService.updateFidelityProgramAsync(request, new CallbackAdapter<>(callback));
    }

	@Override
	public UpdateAddressResult updateAddress(Address address) {
		// The mode value is the only difference from updateAddressWithCheck, which builds the same
		// payload type for the same service call.
		Request request = Adapters.convert(new AddressUpdate(address, RNVP_MODE_OFF));
		return Adapters.convert(mRetrofitAccountService.updateAddress(request));
	}

	@Override
	public void updateAddress(Address address, Callback<UpdateAddressResult> callback) {
		Request request = Adapters.convert(new AddressUpdate(address, RNVP_MODE_OFF));
		mRetrofitAccountService.updateAddressAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public String modifyPassword(String login, String oldPassword, String newPassword) {
		// Sends the login with both passwords, whereas updatePassword sends only the two
		// passwords; the returned String is whatever Adapters.convert produces from the response.
		Request request = Adapters.convert(new PasswordModify(login, oldPassword, newPassword));
		return Adapters.convert(mRetrofitAccountService.modifyPassword(request));
	}

    @Override
    public void modifyPassword(String login, String oldPassword, String newPassword, Callback<String> callback) {
        Request request = Adapters.convert(new PasswordModify(login, oldPassword, newPassword));
        mRetrofitAccountService.modifyPasswordAsync(request, new CallbackAdapter<>(callback));
    }

	@Override
	public UpdateAddressResult updateAddressWithCheck(Address address) {
		// COMPLETE instead of OFF; everything else matches updateAddress.
		Request request = Adapters.convert(new AddressUpdate(address, RNVP_MODE_COMPLETE));
		return Adapters.convert(mRetrofitAccountService.updateAddress(request));
	}

	@Override
	public void updateAddressWithCheck(Address address, Callback<UpdateAddressResult> callback) {
		Request request = Adapters.convert(new AddressUpdate(address, RNVP_MODE_COMPLETE));
		mRetrofitAccountService.updateAddressAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public void resetPassword(String emailOrUserId) {
		Request request = Adapters.convert(new PasswordReset(emailOrUserId));
		// One string holds either an email or a user id, and the response is not used.
		mRetrofitAccountService.resetPassword(request);
	}

	@Override
	public void resetPassword(String emailOrUserId, Callback<Void> callback) {
		Request request = Adapters.convert(new PasswordReset(emailOrUserId));
		mRetrofitAccountService.resetPasswordAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public String updatePassword(String oldPassword, String newPassword) {
		Request request = Adapters.convert(new PasswordUpdate(oldPassword, newPassword));
		return Adapters.convert(mRetrofitAccountService.updatePassword(request));
	}

	@Override
	public void updatePassword(String oldPassword, String newPassword, Callback<String> callback) {
		Request request = Adapters.convert(new PasswordUpdate(oldPassword, newPassword));
		mRetrofitAccountService.updatePasswordAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public List<CreditCard> storeCreditCard(String partialCardNumber, String cardHolderName, int expirationMonth,
                                            int expirationYear, String cardSecurityCode, boolean thirdParty,
                                            CreditCardOwner owner) {
		// All card fields, the security code among them, go into one CreditCardStorage payload,
		// and the response converts to a list of CreditCard rather than a single card.
		Request request = Adapters.convert(new CreditCardStorage(partialCardNumber, cardHolderName, expirationMonth,
				expirationYear, cardSecurityCode, thirdParty, owner));
		return Adapters.convert(mRetrofitAccountService.storeCreditCard(request));
	}

	@Override
	public void storeCreditCard(String partialCardNumber, String cardHolderName, int expirationMonth,
                                int expirationYear, String cardSecurityCode, boolean thirdParty, CreditCardOwner owner,
                                Callback<List<CreditCard>> callback) {
		Request request = Adapters.convert(new CreditCardStorage(partialCardNumber, cardHolderName, expirationMonth,
				expirationYear, cardSecurityCode, thirdParty, owner));
		mRetrofitAccountService.storeCreditCardAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public List<CreditCard> getCreditCards() {
		// The request carries no parameters, yet it still goes through the same Request conversion
		// as every other call.
		Request request = Adapters.convert(new Empty());
		return Adapters.convert(mRetrofitAccountService.getCreditCards(request));
	}

	@Override
	public void getCreditCards(Callback<List<CreditCard>> callback) {
		Request request = Adapters.convert(new Empty());
		// getCreditCardAsync, despite the singular name, is the callback counterpart of
		// getCreditCards.
		mRetrofitAccountService.getCreditCardAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public List<CreditCard> deleteCreditCard(String id) {
		// The card is identified only by id; as with storeCreditCard, the result is a card list
		// converted from the response.
		Request request = Adapters.convert(new DeleteCreditCardRequest(id));
		return Adapters.convert(mRetrofitAccountService.deleteCreditCard(request));
	}

	@Override
	public void deleteCreditCard(String id, Callback<List<CreditCard>> callback) {
		Request request = Adapters.convert(new DeleteCreditCardRequest(id));
		mRetrofitAccountService.deleteCreditCardAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public Companion updateCompanion(Companion companion) {
		Request request = Adapters.convert(new CompanionUpdate(companion));
		return Adapters.convert(mRetrofitAccountService.updateCompanion(request));
	}

	@Override
	public void updateCompanion(Companion companion, Callback<Companion> callback) {
		Request request = Adapters.convert(new CompanionUpdate(companion));
		mRetrofitAccountService.updateCompanionAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public void deleteCompanion(String companionId) {
		Request request = Adapters.convert(new DeleteCompanion(companionId));
		// The response is not used, as with resetPassword.
		mRetrofitAccountService.deleteCompanion(request);
	}

	@Override
	public void deleteCompanion(String companionId, Callback<Void> callback) {
		Request request = Adapters.convert(new DeleteCompanion(companionId));
		mRetrofitAccountService.deleteCompanionAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public String updateEmail(String newEmail) {
		Request request = Adapters.convert(new UpdateEmail(newEmail));
		// Returns the String converted from the response rather than echoing newEmail.
		return Adapters.convert(mRetrofitAccountService.updateEmail(request));
	}

	@Override
	public void updateEmail(String newEmail, Callback<String> callback) {
		Request request = Adapters.convert(new UpdateEmail(newEmail));
		mRetrofitAccountService.updateEmailAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public AuthenticationOrCreationModeResult getAuthenticationOrCreationMode(String emailOrUserId) {
		// Takes the same kind of email-or-user-id input as resetPassword and converts the response
		// into an AuthenticationOrCreationModeResult.
		Request request = Adapters.convert(new AuthenticationOrCreationMode(emailOrUserId));
		return Adapters.convert(mRetrofitAccountService.getAuthenticationOrCreationMode(request));
	}

	@Override
	public void getAuthenticationOrCreationMode(String emailOrUserId, Callback<AuthenticationOrCreationModeResult> callback) {
		Request request = Adapters.convert(new AuthenticationOrCreationMode(emailOrUserId));
		mRetrofitAccountService.getAuthenticationOrCreationModeAsync(request, new CallbackAdapter<>(callback));
	}

}
