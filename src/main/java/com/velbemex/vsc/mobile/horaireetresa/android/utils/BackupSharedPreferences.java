/*
 * Restores two kinds of data from encrypted backup files in the root of the device's external
 * storage: a map of ticket folders and a market/language localization. The constructor derives one
 * key from the device's Android ID through EncryptionUtils, and both import methods decrypt with
 * that key. Each import checks for its dot-prefixed file, reads and decrypts it, applies the
 * contents and then deletes the file. Any exception is printed and swallowed, so a failed import
 * leaves its file on disk.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;
import java.util.Properties;

import javax.crypto.SecretKey;

public class BackupSharedPreferences {

    // Path of backup files save on each device main storage.
    private static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath();
    private final Context context;
    Properties properties;
    private final SecretKey secretKey;

    public BackupSharedPreferences(Context context) throws InvalidKeySpecException, NoSuchAlgorithmException {
        this.context = context;
        properties = new Properties();
        String deviceIdentifier = getDeviceIdentifier();
        // The device identifier serves as both passphrase and salt, so the derived key is the same
        // on every run on one device and differs between devices with different Android IDs.
        secretKey = EncryptionUtils.generateKey(deviceIdentifier.toCharArray(), deviceIdentifier.getBytes());
    }

    public void importTickets() {
        try {
            // Existence is checked on the dot-prefixed name, while the read below passes FileUtils
            // the bare name.
            File file = new File(FILE_PATH + File.separator + "." + "tks_sp");
            if (file.exists()) {
                byte[] encodedSharedPrefs = FileUtils.readFile(FILE_PATH, "tks_sp");
                String decodedPrefs = EncryptionUtils.decrypt(new ByteArrayInputStream(encodedSharedPrefs), secretKey);

                // The file is deleted only after decryption and parsing succeed; if either throws,
                // the catch skips the delete and the file stays for a later call.
                feedTicketsSharedPrefs(decodedPrefs);
                file.delete();
            }
        } catch (Exception e) {
            // shouldn't throws exceptions....
            e.printStackTrace();
        }
    }

    public void importMarketLanguage(){
        try{
            File file = new File(FILE_PATH + File.separator + "." + "market_language_sp");
            if(file.exists()){
                byte[] encodedSharedPrefs = FileUtils.readFile(FILE_PATH,"market_language_sp");
                String decodedPrefs = EncryptionUtils.decrypt(new ByteArrayInputStream(encodedSharedPrefs), secretKey);
                // A null localization is not applied, but the file is still deleted once
                // decryption has succeeded.
                Localization localization = LocalizationUtils.extractLocalization(decodedPrefs);
                if(localization !=null){
                    LocalizationUtils.applyLocalization(context,localization);
                    SharedPreferencesBusinessService.setInitialMarketAndLanguageSelectionDialogOff(context);
                }
                file.delete();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void feedTicketsSharedPrefs(String sharedPrefs) {
        // Dates inside the folder JSON must follow this pattern, with milliseconds and a zone
        // offset, or Gson fails to parse them.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
        // The anonymous TypeToken subclass keeps the generic Map<String, MobileFolder> type at run
        // time, so Gson builds MobileFolder values instead of generic maps.
        Type type = new TypeToken<Map<String, MobileFolder>>() {
        }.getType();
        Map<String, MobileFolder> mobileFolder = gson.fromJson(sharedPrefs, type);

        SharedPreferencesBusinessService.putFoldersInMyTickets(context, mobileFolder);
    }

    private String getDeviceIdentifier() {
        String string = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, and the fixed fallback keeps key derivation supplied with a
        // non-null passphrase and salt.
        if (string == null) {
            string = "oTCfCruRutpTKugF%7Iz8R4*&kWdKrKN6!F*39&ynGl2mM$7xX9cQlm2PtsyohZ6!!3bSU%%1SbjfksvOH*Ax5DX$!04pJH37bP8nK9RUEt*Vjs0m^^@o3fwHd#d3a@Z";
        }
        return string;
    }
}
