package com.velbemex.vsc.mobile.horaireetresa.android.business.service.impl;

import com.velbemex.repository.account.AccountService;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;

/**
 * Entry to the account's saved payment cards: the repository's account services, whose
 * paymentCardService reads and deletes the cards on the server.
 */
public final class CreditCardService {

    private static CreditCardService instance;

    private CreditCardService() {
    }

    public static synchronized CreditCardService getInstance() {
        if (instance == null) {
            instance = new CreditCardService();
        }
        return instance;
    }

    public AccountService getAccountService() {
        return RepositoryProvider.getInstance().getApiRepo();
    }
}
