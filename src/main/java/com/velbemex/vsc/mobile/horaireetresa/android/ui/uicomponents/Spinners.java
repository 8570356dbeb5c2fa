/*
 * Static helpers that load lists into spinners through one shared adapter. createSpinnerAdapter
 * decides how each item is labelled. The setSpinnerList overloads find or take a spinner and
 * attach that adapter. The create methods build specific lists (civilities, months, years, age
 * ranks, BradeLiaType values, credit card types, fidelity programs) and pass them through
 * setSpinnerList. The fidelity-program variant also installs a selection listener that shows or
 * hides the customer reference views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.AgeRankListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.BradeLiaListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class Spinners {

    /**
     * The closed spinner uses view_spinner_item and the open list uses view_spinner_dropdown, and
     * a given convertView is reused. Both layouts need a TextView as their root, because the view
     * is cast straight to TextView.
     */
    public static <T> ArrayAdapter<T> createSpinnerAdapter(List<T> list, final Context context) {
        ArrayAdapter<T> spinnerArrayAdapter = new ArrayAdapter<T>(context, R.layout.view_spinner_item, list) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.view_spinner_dropdown, parent, false);
                }
                return createView(position, (TextView) convertView);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.view_spinner_item, parent, false);
                }
                return createView(position, (TextView) convertView);
            }

            // Items must be non-null: a null fails every instanceof test and then reaches
            // item.getClass().
            private View createView(int position, TextView convertView) {
                T item = getItem(position);

                // Checked in order: card features, civility (long label), card types, fidelity program (its label), passenger type (its label), any enum with a public
                // int field "resId", and then toString() as a logged fallback.
                if (item instanceof CreditCardFeatures) {
                    CreditCardFeatures card = (CreditCardFeatures) item;
                    convertView.setText(CreditCardTypeExtensionsKt.getCardResId(card.type));
                } else if (item instanceof HumanTraveler.Civility) {
                    HumanTraveler.Civility civility = (HumanTraveler.Civility) item;
                    convertView.setText(civility == HumanTraveler.Civility.MR ? R.string.civility_long_mr : R.string.civility_long_mrs);
                } else if (item instanceof CreditCardType) {
                    convertView.setText(CreditCardTypeExtensionsKt.getCardResId((CreditCardType) item));
                } else if (item instanceof FidelityProgram) {
                    convertView.setText(FidelityProgramExtensionsKt.labelResId((FidelityProgram) item));
                } else if (item instanceof PassengerType) {
                    convertView.setText(PassengerTypeExtensionsKt.resId((PassengerType) item));
                } else if (item instanceof Enum) {
                    // les enums affichées exposent leur libellé via un champ public "resId"
                    try {
                        // getField sees only public fields, so an enum without a public int resId
                        // throws here, and the error is rethrown as a RuntimeException.
                        int resId = item.getClass().getField("resId").getInt(item);
                        convertView.setText(resId);
                    } catch (Exception e) {
                        throw new RuntimeException("Misuse of this adapter : ", e);
                    }
                } else {
                    Log.w("This spinner is not supposed to work with this kind of objects " + item.getClass());
                    convertView.setText(item.toString());
                }
                return convertView;
            }
        };

        return spinnerArrayAdapter;
    }

    public static <T> void setSpinnerList(final Context context, final Spinner spinner, List<T> list) {
        ArrayAdapter<T> adapter = createSpinnerAdapter(list, context);
        spinner.setAdapter(adapter);
    }

    /**
     * With viewParent null the spinner is looked up in the whole activity, otherwise only under
     * viewParent; the id must be found there, or setAdapter is called on null.
     */
    public static <T> Spinner setSpinnerList(Activity activity, View viewParent, int spinnerResId, List<T> list) {
        Spinner spinner;
        if (viewParent == null) {
            spinner = (Spinner) activity.findViewById(spinnerResId);
        } else {
            spinner = (Spinner) viewParent.findViewById(spinnerResId);
        }

        ArrayAdapter<T> adapter = createSpinnerAdapter(list, activity);
        spinner.setAdapter(adapter);

        return spinner;
    }

    /**
     * Arrays.asList wraps the array as a fixed-size list backed by that array.
     */
    public static <T> Spinner setSpinnerList(Activity activity, View viewParent, int spinnerResId, T[] list) {
        return setSpinnerList(activity, viewParent, spinnerResId, Arrays.asList(list));
    }

    /**
     * Lists every Civility constant in declaration order. The adapter shows MR as civility_long_mr
     * and any other value as civility_long_mrs.
     */
    public static Spinner createCivilitySpinnerList(Activity activity, View viewParent, int spinnerResId) {
        List<HumanTraveler.Civility> civilities = new ArrayList<>(2);
        for (HumanTraveler.Civility civility : HumanTraveler.Civility.values()) {
            civilities.add(civility);
        }
        return setSpinnerList(activity, viewParent, spinnerResId, civilities);
    }

    /**
     * Returns a fixed-size list backed by the month-name array.
     */
    public static List<String> createMonthSpinnerList() {
        String[] months = DateFormatUtils.getMonthsList();
        return Arrays.asList(months);
    }

    /**
     * The loop runs i = 0 to 10, so there are eleven entries, from the current year to ten years
     * ahead, each as text.
     */
    public static List<String> createYearSpinnerList() {
        List<String> retour = new ArrayList<>(10);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i <= 10; i++) {
            retour.add(Integer.toString(currentYear + i));
        }
        return retour;
    }


    /**
     * Preselects position 1, so the age-rank list must hold at least two entries.
     */
    public static Spinner createAgeRankSpinnerList(Activity activity, View viewParent, int spinnerResId, int passengerNumber) {
        List<AgeRankEnum> list = AgeRankListBuilder.createLocalProfileList();
        Spinner spinner = setSpinnerList(activity, viewParent, spinnerResId, list);
        spinner.setSelection(1);
        return spinner;
    }

    /**
     * The age rank is turned into AgeRank by constant name, and valueOf throws
     * IllegalArgumentException if no constant has that name. A user card missing from the allowed
     * list is put first so that it still appears, which needs getList to return a modifiable list.
     */
    public static Spinner createBradeLiaSpinnerList(Activity activity, View viewParent, int spinnerResId, AgeRankEnum ageRank, BradeLiaType userBradeLia) {
        List<BradeLiaType> list = BradeLiaListBuilder.getList(activity, AgeRank.valueOf(ageRank.name()));
        if (userBradeLia != null && !list.contains(userBradeLia)) {
            list.add(0, userBradeLia);
        }
        return setSpinnerList(activity, viewParent, spinnerResId, list);
    }

    /**
     * Keeps VISA, MASTERCARD, CB and AMEX in that order, dropping any whose enabled flag is false;
     * the result can be empty.
     */
    public static Spinner createCreditCardTypeSpinnerList(Activity activity, View viewParent, int spinnerResId) {
        List<CreditCardType> wishesList = Arrays.asList(CreditCardType.VISA, CreditCardType.MASTERCARD, CreditCardType.CB, CreditCardType.AMEX);

        // Filtrer pour ne garder que les cartes activées
        List<CreditCardType> list = new ArrayList<>(4);
        for (CreditCardType cardType : wishesList) {
            if (cardType.enabled) {
                list.add(cardType);
            }
        }

        return setSpinnerList(activity, viewParent, spinnerResId, list);
    }


    /**
     * Gestion des prefix de la ref client suivant les ref voyageur fournies
     * ( voir les types enum {@link com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram}
     *
     * @param activity une activite pour obtenir le contexte et la vue de l'activite. Ne peut pas etre null
     */
    public static Spinner createFidelityProgramSpinnerList(final Activity activity, int parentViewResId, int spinnerResId, final int fidelityPrefixResId, final int fidelityRidVisibilityTarget) {

        // The list holds every FidelityProgram in values() order, unfiltered, which the listener
        // below relies on to map a position back to a constant.
        List<FidelityProgram> availableCards = new ArrayList<>(FidelityProgram.values().length);
        Collections.addAll(availableCards, FidelityProgram.values());

        // The reference field starts hidden and is shown only when a program other than NO_PROGRAM
        // is selected; the activity must contain this id.
        activity.findViewById(fidelityRidVisibilityTarget).setVisibility(View.GONE);

        View parentView = null;
        // A parentViewResId of 0 means there is no parent, so the spinner is looked up across the
        // whole activity.
        if(parentViewResId != 0){
            parentView = activity.findViewById(parentViewResId);
        }
        Spinner spinner = Spinners.setSpinnerList(activity, parentView, spinnerResId, availableCards);

        // Mettre à jour le préfixe de la ref client quand le type de fidelity card change
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                              @Override
                                              public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                  if(activity != null) {
                                                      // The position indexes values() directly; this holds
                                                      // only while the adapter list is exactly values() in
                                                      // order.
                                                      FidelityProgram type = FidelityProgram.values()[position];
                                                      // NO_PROGRAM hides the reference views; any other
                                                      // program writes its prefix into the prefix TextView
                                                      // and shows them.
                                                      if (type.equals(FidelityProgram.NO_PROGRAM)) {
                                                          activity.findViewById(fidelityRidVisibilityTarget).setVisibility(View.GONE);
                                                      } else {
                                                          ((TextView) activity.findViewById(fidelityPrefixResId)).setText(type.prefix);
                                                          activity.findViewById(fidelityRidVisibilityTarget).setVisibility(View.VISIBLE);
                                                      }
                                                  }
                                              }

                                              @Override
                                              public void onNothingSelected(AdapterView<?> parent) {

                                              }
                                          }
        );

        return spinner;
    }

    /**
     * Swaps in the cards allowed for the new age rank. Unlike createBradeLiaSpinnerList, the
     * user's current card is not added back.
     */
    public static void setBradeLiaAdapterForAgeRank(Context context, Spinner bradeLiaSpinner, AgeRankEnum ageRank) {
        // As in createBradeLiaSpinnerList, the age rank is matched to AgeRank by constant name.
        ArrayAdapter<BradeLiaType> bradeLiaArrayAdapter = createSpinnerAdapter(BradeLiaListBuilder.getList(context, AgeRank.valueOf(ageRank.name())), context);
        bradeLiaSpinner.setAdapter(bradeLiaArrayAdapter);

    }

    /**
     * Fills an existing spinner with every program, without the selection listener or the
     * visibility handling of createFidelityProgramSpinnerList.
     */
    public static void initFidelityProgramSpinner(Context context, Spinner fidelitySpinner) {
        setSpinnerList(context, fidelitySpinner, Arrays.asList(FidelityProgram.values()));
    }

}
