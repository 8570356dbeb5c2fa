/*
 * Maps readable Java names to integer resource ids, so other code can name views without repeating
 * raw numbers. Two kinds of field sit side by side: the lettered series (idA to idW6 and idLowerA
 * to idLowerZ6) gets fixed literals, while the descriptively named fields copy their values from
 * R.id. Every field is a blank final that the single static initializer sets exactly once, and the
 * JVM runs that block on the first read of any field. None of the fields is a compile-time
 * constant, so callers read each value at run time and cannot use the fields as switch case labels
 * or annotation arguments.
 */
package app.res;

/**
 * Final and holding only static fields, so callers read ids through the class name, as in
 * ResourceIds.cardView; the class has no methods, and no field changes after the static block
 * finishes.
 */
public final class ResourceIds {
  /**
   * First of the uppercase lettered fields. The series runs idA to idZ, then each letter with
   * suffix 0 through 5, then idA6 to idW6, with no idX6, idY6 or idZ6. Each gets a literal in the
   * static block rather than an R.id reference, so its value is fixed in this source and changes
   * only when that literal is edited.
   */
  public static final int idA;

  public static final int idB;

  public static final int idC;

  public static final int idD;

  public static final int idE;

  public static final int idF;

  public static final int idG;

  public static final int idH;

  public static final int idI;

  public static final int idJ;

  public static final int idK;

  public static final int idL;

  public static final int idM;

  public static final int idN;

  public static final int idO;

  public static final int idP;

  public static final int idQ;

  public static final int idR;

  public static final int idS;

  public static final int idT;

  public static final int idU;

  public static final int idV;

  public static final int idW;

  public static final int idX;

  public static final int idY;

  public static final int idZ;

  /**
   * The 0 suffix starts a run whose values sit just above the lowercase 0 run: idLowerZ0 is
   * assigned 2131362674 and idA0 is assigned 2131362675.
   */
  public static final int idA0;

  public static final int idB0;

  public static final int idC0;

  public static final int idD0;

  public static final int idE0;

  public static final int idF0;

  public static final int idG0;

  public static final int idH0;

  public static final int idI0;

  public static final int idJ0;

  public static final int idK0;

  public static final int idL0;

  public static final int idM0;

  public static final int idN0;

  public static final int idO0;

  public static final int idP0;

  public static final int idQ0;

  public static final int idR0;

  public static final int idS0;

  public static final int idT0;

  public static final int idU0;

  public static final int idV0;

  public static final int idW0;

  public static final int idX0;

  public static final int idY0;

  public static final int idZ0;

  /**
   * Suffix 1 run. A name such as idB1 carries nothing about the view it points to, so to trace a
   * use, match the literal assigned in the static block against the value the caller passes.
   */
  public static final int idA1;

  public static final int idB1;

  public static final int idC1;

  public static final int idD1;

  public static final int idE1;

  public static final int idF1;

  public static final int idG1;

  public static final int idH1;

  public static final int idI1;

  public static final int idJ1;

  public static final int idK1;

  public static final int idL1;

  public static final int idM1;

  public static final int idN1;

  public static final int idO1;

  public static final int idP1;

  public static final int idQ1;

  public static final int idR1;

  public static final int idS1;

  public static final int idT1;

  public static final int idU1;

  public static final int idV1;

  public static final int idW1;

  public static final int idX1;

  public static final int idY1;

  public static final int idZ1;

  /**
   * Suffix 2 run. Like every lettered field this is a plain int, so the compiler cannot tell
   * whether a caller passes it where a named view id or another lettered id was meant.
   */
  public static final int idA2;

  public static final int idB2;

  public static final int idC2;

  public static final int idD2;

  public static final int idE2;

  public static final int idF2;

  public static final int idG2;

  public static final int idH2;

  public static final int idI2;

  public static final int idJ2;

  public static final int idK2;

  public static final int idL2;

  public static final int idM2;

  public static final int idN2;

  public static final int idO2;

  public static final int idP2;

  public static final int idQ2;

  public static final int idR2;

  public static final int idS2;

  public static final int idT2;

  public static final int idU2;

  public static final int idV2;

  public static final int idW2;

  public static final int idX2;

  public static final int idY2;

  public static final int idZ2;

  /**
   * Suffix 3 run; its literals range from idA3 at 2131364333 to idZ3 at 2131364604, all above the
   * lowercase 3 run, which ends at idLowerZ3 with 2131364328.
   */
  public static final int idA3;

  public static final int idB3;

  public static final int idC3;

  public static final int idD3;

  public static final int idE3;

  public static final int idF3;

  public static final int idG3;

  public static final int idH3;

  public static final int idI3;

  public static final int idJ3;

  public static final int idK3;

  public static final int idL3;

  public static final int idM3;

  public static final int idN3;

  public static final int idO3;

  public static final int idP3;

  public static final int idQ3;

  public static final int idR3;

  public static final int idS3;

  public static final int idT3;

  public static final int idU3;

  public static final int idV3;

  public static final int idW3;

  public static final int idX3;

  public static final int idY3;

  public static final int idZ3;

  /**
   * Suffix 4 run. A new lettered field needs both a declaration here and one assignment in the
   * static block; with the declaration alone the class does not compile, because a blank final
   * must be definitely assigned when the static initializer ends.
   */
  public static final int idA4;

  public static final int idB4;

  public static final int idC4;

  public static final int idD4;

  public static final int idE4;

  public static final int idF4;

  public static final int idG4;

  public static final int idH4;

  public static final int idI4;

  public static final int idJ4;

  public static final int idK4;

  public static final int idL4;

  public static final int idM4;

  public static final int idN4;

  public static final int idO4;

  public static final int idP4;

  public static final int idQ4;

  public static final int idR4;

  public static final int idS4;

  public static final int idT4;

  public static final int idU4;

  public static final int idV4;

  public static final int idW4;

  public static final int idX4;

  public static final int idY4;

  public static final int idZ4;

  /**
   * Suffix 5 run, still complete from A to Z, unlike the suffix 6 run that follows.
   */
  public static final int idA5;

  public static final int idB5;

  public static final int idC5;

  public static final int idD5;

  public static final int idE5;

  public static final int idF5;

  public static final int idG5;

  public static final int idH5;

  public static final int idI5;

  public static final int idJ5;

  public static final int idK5;

  public static final int idL5;

  public static final int idM5;

  public static final int idN5;

  public static final int idO5;

  public static final int idP5;

  public static final int idQ5;

  public static final int idR5;

  public static final int idS5;

  public static final int idT5;

  public static final int idU5;

  public static final int idV5;

  public static final int idW5;

  public static final int idX5;

  public static final int idY5;

  public static final int idZ5;

  /**
   * Suffix 6 run, the only uppercase run that stops short of Z: its last field is idW6.
   */
  public static final int idA6;

  public static final int idB6;

  public static final int idC6;

  public static final int idD6;

  public static final int idE6;

  public static final int idF6;

  public static final int idG6;

  public static final int idH6;

  public static final int idI6;

  public static final int idJ6;

  public static final int idK6;

  public static final int idL6;

  public static final int idM6;

  public static final int idN6;

  public static final int idO6;

  public static final int idP6;

  public static final int idQ6;

  public static final int idR6;

  public static final int idS6;

  public static final int idT6;

  public static final int idU6;

  public static final int idV6;

  /**
   * idW6 holds 2131365267, the largest literal in this class and the end of the rising sequence
   * the lettered values form.
   */
  public static final int idW6;

  /**
   * First of the lowercase lettered fields, marked by the Lower infix. Unlike the uppercase series
   * it covers A to Z for the base names and for every suffix from 0 to 6, ending at idLowerZ6. In
   * value, each lowercase run sits just below the uppercase run with the same suffix: idLowerZ is
   * 2131362225 and idA is 2131362226.
   */
  public static final int idLowerA;

  public static final int idLowerB;

  public static final int idLowerC;

  public static final int idLowerD;

  public static final int idLowerE;

  public static final int idLowerF;

  public static final int idLowerG;

  public static final int idLowerH;

  public static final int idLowerI;

  public static final int idLowerJ;

  public static final int idLowerK;

  public static final int idLowerL;

  public static final int idLowerM;

  public static final int idLowerN;

  public static final int idLowerO;

  public static final int idLowerP;

  public static final int idLowerQ;

  public static final int idLowerR;

  public static final int idLowerS;

  public static final int idLowerT;

  public static final int idLowerU;

  public static final int idLowerV;

  public static final int idLowerW;

  public static final int idLowerX;

  public static final int idLowerY;

  public static final int idLowerZ;

  /**
   * Lowercase 0 run, assigned 2131362648 (idLowerA0) through 2131362674 (idLowerZ0); from
   * idLowerV0 at 2131362669 it steps to idLowerW0 at 2131362671, skipping 2131362670, the only gap
   * inside this run.
   */
  public static final int idLowerA0;

  public static final int idLowerB0;

  public static final int idLowerC0;

  public static final int idLowerD0;

  public static final int idLowerE0;

  public static final int idLowerF0;

  public static final int idLowerG0;

  public static final int idLowerH0;

  public static final int idLowerI0;

  public static final int idLowerJ0;

  public static final int idLowerK0;

  public static final int idLowerL0;

  public static final int idLowerM0;

  public static final int idLowerN0;

  public static final int idLowerO0;

  public static final int idLowerP0;

  public static final int idLowerQ0;

  public static final int idLowerR0;

  public static final int idLowerS0;

  public static final int idLowerT0;

  public static final int idLowerU0;

  public static final int idLowerV0;

  public static final int idLowerW0;

  public static final int idLowerX0;

  public static final int idLowerY0;

  public static final int idLowerZ0;

  /**
   * Lowercase 1 run. Values rise with the letter but not in steps of one (idLowerW1 is 2131362812
   * and idLowerX1 is 2131362845), so no field's value can be worked out from its neighbours.
   */
  public static final int idLowerA1;

  public static final int idLowerB1;

  public static final int idLowerC1;

  public static final int idLowerD1;

  public static final int idLowerE1;

  public static final int idLowerF1;

  public static final int idLowerG1;

  public static final int idLowerH1;

  public static final int idLowerI1;

  public static final int idLowerJ1;

  public static final int idLowerK1;

  public static final int idLowerL1;

  public static final int idLowerM1;

  public static final int idLowerN1;

  public static final int idLowerO1;

  public static final int idLowerP1;

  public static final int idLowerQ1;

  public static final int idLowerR1;

  public static final int idLowerS1;

  public static final int idLowerT1;

  public static final int idLowerU1;

  public static final int idLowerV1;

  public static final int idLowerW1;

  public static final int idLowerX1;

  public static final int idLowerY1;

  public static final int idLowerZ1;

  /**
   * Lowercase 2 run, from idLowerA2 at 2131363294 up to idLowerZ2 at 2131363445.
   */
  public static final int idLowerA2;

  public static final int idLowerB2;

  public static final int idLowerC2;

  public static final int idLowerD2;

  public static final int idLowerE2;

  public static final int idLowerF2;

  public static final int idLowerG2;

  public static final int idLowerH2;

  public static final int idLowerI2;

  public static final int idLowerJ2;

  public static final int idLowerK2;

  public static final int idLowerL2;

  public static final int idLowerM2;

  public static final int idLowerN2;

  public static final int idLowerO2;

  public static final int idLowerP2;

  public static final int idLowerQ2;

  public static final int idLowerR2;

  public static final int idLowerS2;

  public static final int idLowerT2;

  public static final int idLowerU2;

  public static final int idLowerV2;

  public static final int idLowerW2;

  public static final int idLowerX2;

  public static final int idLowerY2;

  public static final int idLowerZ2;

  /**
   * Lowercase 3 run; its first value, idLowerA3 at 2131364069, is one above idZ2 at 2131364068, so
   * the runs alternate lowercase, uppercase, lowercase, uppercase as the suffix grows.
   */
  public static final int idLowerA3;

  public static final int idLowerB3;

  public static final int idLowerC3;

  public static final int idLowerD3;

  public static final int idLowerE3;

  public static final int idLowerF3;

  public static final int idLowerG3;

  public static final int idLowerH3;

  public static final int idLowerI3;

  public static final int idLowerJ3;

  public static final int idLowerK3;

  public static final int idLowerL3;

  public static final int idLowerM3;

  public static final int idLowerN3;

  public static final int idLowerO3;

  public static final int idLowerP3;

  public static final int idLowerQ3;

  public static final int idLowerR3;

  public static final int idLowerS3;

  public static final int idLowerT3;

  public static final int idLowerU3;

  public static final int idLowerV3;

  public static final int idLowerW3;

  public static final int idLowerX3;

  public static final int idLowerY3;

  public static final int idLowerZ3;

  /**
   * Lowercase 4 run, from 2131364605 at idLowerA4 to 2131364836 at idLowerZ4.
   */
  public static final int idLowerA4;

  public static final int idLowerB4;

  public static final int idLowerC4;

  public static final int idLowerD4;

  public static final int idLowerE4;

  public static final int idLowerF4;

  public static final int idLowerG4;

  public static final int idLowerH4;

  public static final int idLowerI4;

  public static final int idLowerJ4;

  public static final int idLowerK4;

  public static final int idLowerL4;

  public static final int idLowerM4;

  public static final int idLowerN4;

  public static final int idLowerO4;

  public static final int idLowerP4;

  public static final int idLowerQ4;

  public static final int idLowerR4;

  public static final int idLowerS4;

  public static final int idLowerT4;

  public static final int idLowerU4;

  public static final int idLowerV4;

  public static final int idLowerW4;

  public static final int idLowerX4;

  public static final int idLowerY4;

  public static final int idLowerZ4;

  /**
   * Lowercase 5 run, from 2131365019 at idLowerA5 to 2131365082 at idLowerZ5.
   */
  public static final int idLowerA5;

  public static final int idLowerB5;

  public static final int idLowerC5;

  public static final int idLowerD5;

  public static final int idLowerE5;

  public static final int idLowerF5;

  public static final int idLowerG5;

  public static final int idLowerH5;

  public static final int idLowerI5;

  public static final int idLowerJ5;

  public static final int idLowerK5;

  public static final int idLowerL5;

  public static final int idLowerM5;

  public static final int idLowerN5;

  public static final int idLowerO5;

  public static final int idLowerP5;

  public static final int idLowerQ5;

  public static final int idLowerR5;

  public static final int idLowerS5;

  public static final int idLowerT5;

  public static final int idLowerU5;

  public static final int idLowerV5;

  public static final int idLowerW5;

  public static final int idLowerX5;

  public static final int idLowerY5;

  public static final int idLowerZ5;

  /**
   * Lowercase 6 run, the last lowercase block; it ends at idLowerZ6 with 2131365203, just below
   * idA6 at 2131365205.
   */
  public static final int idLowerA6;

  public static final int idLowerB6;

  public static final int idLowerC6;

  public static final int idLowerD6;

  public static final int idLowerE6;

  public static final int idLowerF6;

  public static final int idLowerG6;

  public static final int idLowerH6;

  public static final int idLowerI6;

  public static final int idLowerJ6;

  public static final int idLowerK6;

  public static final int idLowerL6;

  public static final int idLowerM6;

  public static final int idLowerN6;

  public static final int idLowerO6;

  public static final int idLowerP6;

  public static final int idLowerQ6;

  public static final int idLowerR6;

  public static final int idLowerS6;

  public static final int idLowerT6;

  public static final int idLowerU6;

  public static final int idLowerV6;

  public static final int idLowerW6;

  public static final int idLowerX6;

  public static final int idLowerY6;

  public static final int idLowerZ6;

  // View ids looked up by the bindings and views of app.ui and com.velbemex.core.ui; they follow
  // the generated R.
  // Views of the passenger card (app.ui.binding.PassengerCardBinding).
  public static final int passengerAgeRankView;

  /**
   * Most named fields, here and below, are their R.id name turned into camelCase
   * (passenger_brade_lia_view becomes passengerBradeLiaView); arcToolbar, scrollView, webview,
   * inward_date_tag and outward_date_tag are the exceptions, each noted where it is declared.
   */
  public static final int passengerBradeLiaView;

  public static final int passengerFidelityProgramView;

  public static final int passengerCardView;

  public static final int passengerActionButton;

  public static final int passengerFirstDivider;

  public static final int passengerSecondDivider;

  /**
   * Action-row group: the R names share the action_row_ prefix and each field keeps every word, so
   * actionRowFooterHint maps to action_row_footer_hint.
   */
  public static final int actionRowAction;

  public static final int actionRowClose;

  public static final int actionRowExtra;

  public static final int actionRowFooter;

  public static final int actionRowFooterHint;

  public static final int actionRowSubtitle;

  public static final int actionRowTitle;

  public static final int actionRowValue;

  /**
   * Exception to the naming rule: the value comes from R.id.toolbar_scroll_toolbar, so searching R
   * for an arc_toolbar entry finds nothing; scrollView draws from the same toolbar_scroll_ prefix.
   */
  public static final int arcToolbar;

  /**
   * Barrier-text group; the three label fields are declared in alphabetical order (One, Three,
   * Two), so their order here follows their names and nothing else.
   */
  public static final int barrierTextBarrier;

  public static final int barrierTextFirst;

  public static final int barrierTextIcon;

  public static final int barrierTextLabelOne;

  public static final int barrierTextLabelThree;

  public static final int barrierTextLabelTwo;

  /**
   * Two button ids only, one negative and one positive, under the button_pair_ prefix.
   */
  public static final int buttonPairNegative;

  public static final int buttonPairPositive;

  /**
   * The 2 comes from the R names (button_panel2_...), so these fields read different R entries
   * from the buttonPanel fields declared further down.
   */
  public static final int buttonPanel2CheckBox;

  public static final int buttonPanel2ConfirmButton;

  public static final int buttonPanel2FooterText;

  public static final int buttonPanel2MessageText;

  public static final int buttonPanel2NegativeButton;

  public static final int buttonPanel2PositiveButton;

  public static final int buttonPanel2TitleText;

  /**
   * buttonPanel group without a digit: a button, an image, a label and a layout, each its own R
   * entry.
   */
  public static final int buttonPanelButton;

  public static final int buttonPanelImage;

  public static final int buttonPanelLabel;

  public static final int buttonPanelLayout;

  /**
   * buttonRow group, separate from the buttonPanel and buttonPanel2 groups by its button_row_
   * prefix; the left and right panels have distinct ids.
   */
  public static final int buttonRowBar;

  public static final int buttonRowButton;

  public static final int buttonRowLeftPanel;

  public static final int buttonRowRightPanel;

  public static final int buttonRowTitle;

  /**
   * Two calendar ids, calendar_dialog_picker and calendar_picker; they are distinct R entries even
   * though one name contains the other.
   */
  public static final int calendarDialogPicker;

  public static final int calendarPicker;

  /**
   * card2 group, like buttonPanel2, takes its digit from the R names (card2_...) and is separate
   * from the card and cardList groups that follow.
   */
  public static final int card2ContainerLayout;

  public static final int card2DividerView;

  public static final int card2IconView;

  public static final int card2SubtitleText;

  public static final int card2TitleText;

  /**
   * Plain card group; cardView belongs to it by prefix but is declared after cardTextThird and
   * cardThirdLabel because the fields follow alphabetical order.
   */
  public static final int cardContainer;

  public static final int cardFirstLabel;

  public static final int cardHeader;

  public static final int cardIncludedPanel;

  /**
   * cardList fields sit among the card fields only because both names start with card; their R
   * names all carry card_list_.
   */
  public static final int cardListActionButton;

  public static final int cardListContainer;

  public static final int cardListDivider;

  public static final int cardListIcon;

  public static final int cardListImage;

  public static final int cardListLinearLayout;

  public static final int cardListList;

  public static final int cardListRelativeLayout;

  public static final int cardListTitle;

  public static final int cardSecondLabel;

  /**
   * cardTextCard maps to card_text_card, a name that repeats card, and is a different entry from
   * both cardView and card2ContainerLayout.
   */
  public static final int cardTextCard;

  public static final int cardTextFirst;

  public static final int cardTextSecond;

  public static final int cardTextThird;

  public static final int cardThirdLabel;

  public static final int cardView;

  /**
   * checkBox alone maps to R.id.check_box; the other checkBox fields extend the same words and
   * read separate entries.
   */
  public static final int checkBox;

  public static final int checkBoxContainer;

  public static final int checkBoxIcon;

  public static final int checkBoxInfoButton;

  public static final int checkBoxSubtitle;

  public static final int checkBoxTitle;

  /**
   * Clearable input group: the icon, the input field and the input layout each have their own id.
   */
  public static final int clearableIcon;

  public static final int clearableInputField;

  public static final int clearableInputLayout;

  /**
   * Confirm group of footer, body and title texts; confirmText reads R.id.confirm_text.
   */
  public static final int confirmFooterText;

  public static final int confirmText;

  public static final int confirmTitleText;

  /**
   * Constraint group with a divider, an icon and two texts, kept apart from the card2 group with
   * the same four roles by its constraint_ prefix.
   */
  public static final int constraintDividerView;

  public static final int constraintIconView;

  public static final int constraintSubtitleText;

  public static final int constraintTitleText;

  /**
   * Date-of-birth group: day, month and year containers, day and month input layouts, a first, a
   * second and a single input, an icon, and header, hint, label and error texts, each a distinct
   * entry under date_of_birth_.
   */
  public static final int dateOfBirthDayContainer;

  public static final int dateOfBirthDayInputLayout;

  public static final int dateOfBirthErrorText;

  public static final int dateOfBirthFirstInput;

  public static final int dateOfBirthFirstInputLayout;

  public static final int dateOfBirthHeaderText;

  public static final int dateOfBirthHintText;

  public static final int dateOfBirthIcon;

  public static final int dateOfBirthInput;

  public static final int dateOfBirthLabelText;

  public static final int dateOfBirthMonthContainer;

  public static final int dateOfBirthMonthInputLayout;

  public static final int dateOfBirthSecondInput;

  public static final int dateOfBirthYearContainer;

  /**
   * Start and end date selectors, separate from the departure and return selectors that the
   * alphabetical order places elsewhere.
   */
  public static final int dateSelectorEndDate;

  public static final int dateSelectorStartDate;

  public static final int dateSeparator;

  /**
   * departureDateSelector pairs by name with returnDateSelector, which is declared much further
   * down.
   */
  public static final int departureDateSelector;

  /**
   * detailTitle and detailSubtitle use the singular detail_ prefix in R and are separate from the
   * details_ group that follows.
   */
  public static final int detailSubtitle;

  public static final int detailTitle;

  /**
   * Details group; detailsDetailsLayout maps to details_details_layout, with the word repeated.
   */
  public static final int detailsActionButton;

  public static final int detailsAmountText;

  public static final int detailsDetailsLayout;

  public static final int detailsDividerView;

  public static final int detailsImageView;

  public static final int detailsNoteText;

  public static final int detailsPriceText;

  public static final int detailsSubtitleText;

  public static final int detailsTitleText;

  /**
   * Discount-code group; discountCodeViewTypes holds an id like the rest, copied from
   * R.id.discount_code_view_types.
   */
  public static final int discountCodeApplyButton;

  public static final int discountCodeBusinessAdvantages;

  public static final int discountCodeError;

  public static final int discountCodeHint;

  public static final int discountCodeInput;

  public static final int discountCodeInputLayout;

  public static final int discountCodeMessage;

  public static final int discountCodeSummaryRow;

  public static final int discountCodeViewTypes;

  /**
   * Edit group: close and confirm buttons, an error text and an input field.
   */
  public static final int editCloseButton;

  public static final int editConfirmButton;

  public static final int editErrorText;

  public static final int editInputField;

  /**
   * frameHeaderInclude and relativeHeaderInclude are different R entries despite the shared
   * HeaderInclude ending.
   */
  public static final int frameFirstSection;

  public static final int frameFirstTitle;

  public static final int frameHeaderInclude;

  public static final int frameSecondSection;

  public static final int frameSecondTitle;

  public static final int frameSectionLayout;

  /**
   * Guideline group: one guideline plus a title and a subtitle text.
   */
  public static final int guidelineTextGuideline;

  public static final int guidelineTextSubtitle;

  public static final int guidelineTextTitle;

  /**
   * Header group of caption, icon, subtitle and title ids under header_.
   */
  public static final int headerCaption;

  public static final int headerIcon;

  public static final int headerSubtitle;

  public static final int headerTitle;

  /**
   * icon maps to the bare R.id.icon; every other field ending in Icon (headerIcon, panelIcon and
   * others) reads its own entry.
   */
  public static final int icon;

  public static final int iconMessage;

  public static final int iconMessageCaption;

  /**
   * imageRow, imageText and imageTexts are three groups with three R prefixes (image_row_,
   * image_text_, image_texts_); a single letter s separates the last two.
   */
  public static final int imageRowIconView;

  public static final int imageRowLabelText;

  public static final int imageRowRowLayout;

  public static final int imageRowSecondLabelText;

  public static final int imageTextIconView;

  public static final int imageTextImage;

  public static final int imageTextSubtitleText;

  public static final int imageTextText;

  public static final int imageTextTitleText;

  public static final int imageTextsIcon;

  public static final int imageTextsSubtitle;

  public static final int imageTextsTitle;

  /**
   * Info-row group with an icon, a title and a subtitle, separate from the other row groups by its
   * info_row_ prefix.
   */
  public static final int infoRowIcon;

  public static final int infoRowSubtitle;

  public static final int infoRowTitle;

  /**
   * Keeps the snake_case of R.id.inward_date_tag; it and outward_date_tag are the only fields not
   * in camelCase, so renaming either means updating every caller that spells it this way.
   */
  public static final int inward_date_tag;

  /**
   * label and labelText read different entries, R.id.label and R.id.label_text.
   */
  public static final int label;

  public static final int labelText;

  /**
   * Linear group of an action button, an inner layout, a label and a text.
   */
  public static final int linearActionButton;

  public static final int linearInnerLayout;

  public static final int linearLabel;

  public static final int linearText;

  /**
   * Loading group: a message text and a progress bar.
   */
  public static final int loadingMessage;

  public static final int loadingProgressBar;

  public static final int menuAction;

  /**
   * Message pair: first and second messages with separate ids.
   */
  public static final int messagePairFirstMessage;

  public static final int messagePairSecondMessage;

  /**
   * Snake_case like inward_date_tag; the two names differ only in their first word.
   */
  public static final int outward_date_tag;

  /**
   * Panel group of action button, icon, message and title ids.
   */
  public static final int panelActionButton;

  public static final int panelIcon;

  public static final int panelMessage;

  public static final int panelTitle;

  /**
   * Payment-form ids for a card-number field, a date-of-birth field and an input layout;
   * paymentFormDateOfBirth is a different R entry from every dateOfBirth field.
   */
  public static final int paymentFormCardNumber;

  public static final int paymentFormDateOfBirth;

  public static final int paymentFormInputLayout;

  /**
   * Price-summary group holding current and original prices, an icon and a title, each a separate
   * id.
   */
  public static final int priceSummaryCurrentPrice;

  public static final int priceSummaryIcon;

  public static final int priceSummaryOriginalPrice;

  public static final int priceSummaryTitle;

  /**
   * Proposal group: a container with icon, price, subtitle and title ids.
   */
  public static final int proposalContainer;

  public static final int proposalIcon;

  public static final int proposalPrice;

  public static final int proposalSubtitle;

  public static final int proposalTitle;

  /**
   * Two radio button ids, first and second.
   */
  public static final int radioFirstButton;

  public static final int radioSecondButton;

  /**
   * Relative group: a content layout and text, an extra text, an included header and primary and
   * secondary texts.
   */
  public static final int relativeContentLayout;

  public static final int relativeContentText;

  public static final int relativeExtraText;

  public static final int relativeHeaderInclude;

  public static final int relativeTextPrimary;

  public static final int relativeTextSecondary;

  /**
   * Counterpart by name of departureDateSelector; both are plain ids and nothing here links their
   * values.
   */
  public static final int returnDateSelector;

  /**
   * Row group: start and end icons plus header, title, subtitle and footer texts under R's row_
   * prefix, separate from actionRow, buttonRow, imageRow, infoRow and textRow.
   */
  public static final int rowEndIcon;

  public static final int rowFooterText;

  public static final int rowHeaderText;

  public static final int rowStartIcon;

  public static final int rowSubtitleText;

  public static final int rowTitleText;

  /**
   * Scroll buttons are declared First, Fourth, Second, Third by alphabet; scrollView, which
   * follows, takes its value from another prefix.
   */
  public static final int scrollFirstButton;

  public static final int scrollFourthButton;

  public static final int scrollMessageText;

  public static final int scrollSecondButton;

  public static final int scrollSubtitleText;

  public static final int scrollThirdButton;

  /**
   * Exception to the naming rule: the value comes from R.id.toolbar_scroll_view, not from a
   * scroll_view entry, and it shares the toolbar_scroll_ prefix with arcToolbar.
   */
  public static final int scrollView;

  /**
   * Search-results group, every entry under search_results_. searchResultsBarrier and
   * searchResultsSpace hold plain ids like the rest; the int type says nothing about the kind of
   * view behind an id.
   */
  public static final int searchResultsArrival;

  public static final int searchResultsBarrier;

  public static final int searchResultsContainer;

  public static final int searchResultsCount;

  public static final int searchResultsDate;

  public static final int searchResultsDeparture;

  public static final int searchResultsDisruption;

  public static final int searchResultsDuration;

  public static final int searchResultsFooter;

  public static final int searchResultsFromPrice;

  public static final int searchResultsIcon;

  /**
   * searchResultsIconMessage maps to search_results_icon_message and is a different entry from the
   * top-level iconMessage.
   */
  public static final int searchResultsIconMessage;

  public static final int searchResultsLinearLayout;

  public static final int searchResultsList;

  public static final int searchResultsMessage;

  public static final int searchResultsNoResults;

  public static final int searchResultsPriceLabel;

  public static final int searchResultsSpace;

  public static final int searchResultsStatus;

  public static final int searchResultsSubtitle;

  public static final int searchResultsToPrice;

  /**
   * segmentDetails and segmentItem are two separate groups; segmentDetailsSegments is a single id
   * despite its plural name.
   */
  public static final int segmentDetailsArrival;

  public static final int segmentDetailsContainer;

  public static final int segmentDetailsDate;

  public static final int segmentDetailsDeparture;

  public static final int segmentDetailsDiscount;

  public static final int segmentDetailsDuration;

  public static final int segmentDetailsFare;

  public static final int segmentDetailsFee;

  public static final int segmentDetailsMessage;

  public static final int segmentDetailsNote;

  public static final int segmentDetailsReference;

  public static final int segmentDetailsSegments;

  public static final int segmentDetailsStatus;

  public static final int segmentDetailsThumbnail;

  public static final int segmentDetailsTime;

  public static final int segmentDetailsTotal;

  public static final int segmentItemBadge;

  public static final int segmentItemFirstRow;

  public static final int segmentItemLogo;

  public static final int segmentItemPrice;

  public static final int segmentItemSecondRow;

  public static final int segmentItemSubtitle;

  public static final int segmentItemTitle;

  /**
   * Share group: a services view here and an xsell title text next.
   */
  public static final int shareServicesView;

  /**
   * shareXsellTitleText reads an entry under the share_ prefix, not one from the xsell_ group at
   * the end.
   */
  public static final int shareXsellTitleText;

  /**
   * Stacked-form group: footer and second layouts plus title and subtitle texts.
   */
  public static final int stackedFormFooterLayout;

  public static final int stackedFormSecondLayout;

  public static final int stackedFormSubtitleText;

  public static final int stackedFormTitleText;

  /**
   * Summary group; summaryDetailsInclude copies R.id.summary_details_include and is separate from
   * the details_ group.
   */
  public static final int summaryActionButton;

  public static final int summaryDetailsInclude;

  public static final int summaryExtraLabel;

  public static final int summaryFirstLabel;

  public static final int summaryFourthLabel;

  public static final int summarySecondLabel;

  public static final int summaryThirdLabel;

  /**
   * Tabs-list group: an action button, a list and the tabs themselves.
   */
  public static final int tabsListActionButton;

  public static final int tabsListList;

  public static final int tabsListTabs;

  /**
   * Email and password pairs under text_input_pair_; each input and its layout have separate ids.
   */
  public static final int textInputPairEmailInput;

  public static final int textInputPairEmailLayout;

  public static final int textInputPairPasswordInput;

  public static final int textInputPairPasswordLayout;

  /**
   * Text pair with a detail id and a title id.
   */
  public static final int textPairDetail;

  public static final int textPairTitle;

  /**
   * Text row with first, second and third ids.
   */
  public static final int textRowFirst;

  public static final int textRowSecond;

  public static final int textRowThird;

  /**
   * threeText2 and twoText2 carry the digit from their R names (three_text2_, two_text2_);
   * threeText2 is separate from the threeText group declared after it.
   */
  public static final int threeText2FirstText;

  public static final int threeText2SecondText;

  public static final int threeText2ThirdText;

  public static final int threeTextFirst;

  public static final int threeTextSecond;

  public static final int threeTextThird;

  public static final int twoText2FirstText;

  public static final int twoText2SecondText;

  /**
   * View-stub group; viewStubStub, viewStubInner and viewStubIncluded are three distinct ids under
   * view_stub_.
   */
  public static final int viewStubDetailText;

  public static final int viewStubDivider;

  public static final int viewStubIncluded;

  public static final int viewStubInner;

  public static final int viewStubPriceText;

  public static final int viewStubStub;

  public static final int viewStubSubtitleText;

  public static final int viewStubTitleText;

  /**
   * webViewContent and webview are both set from R.id.web_view_content, so they hold the same
   * value and either name finds the same view.
   */
  public static final int webViewContent;

  public static final int webViewProgressBar;

  /**
   * Exception to the naming rule: its entry is web_view_content, not a web_view or webview entry,
   * and it repeats webViewContent rather than naming a second view.
   */
  public static final int webview;

  /**
   * Xsell group: a card container and a view, the last fields declared.
   */
  public static final int xsellCardContainer;

  public static final int xsellView;

  static {
    // Runs once, on the first read of any ResourceIds field; the JVM runs it a single time even
    // when several threads touch the class together, and all of them see its results. The compiler
    // rejects a field left unset or set twice, so each new field needs exactly one line here.
    // Assignments are grouped by letter (idA, idA0 up to idA6, then idB) rather than in
    // declaration order, which has no effect because no line reads another field.
    idA = 2131362226;

    // Across all lettered fields the literals are distinct and rise strictly along idLowerA to
    // idLowerZ, idA to idZ, idLowerA0 to idLowerZ0, idA0 to idZ0 and so on up to suffix 6, so idA0
    // (2131362675) sits one above idLowerZ0 (2131362674), not next to idA.
    idA0 = 2131362675;

    // idA1 at 2131362849 is one above idLowerZ1 at 2131362848, the same alternation seen for
    // suffix 0.
    idA1 = 2131362849;

    idA2 = 2131363446;

    idA3 = 2131364333;

    idA4 = 2131364837;

    idA5 = 2131365091;

    idA6 = 2131365205;

    // idA to idE take the consecutive values 2131362226 to 2131362230; the next letter, idF, jumps
    // to 2131362467, leaving a span that no lettered field uses.
    idB = 2131362227;

    idB0 = 2131362676;

    idB1 = 2131362891;

    idB2 = 2131363447;

    idB3 = 2131364340;

    idB4 = 2131364838;

    idB5 = 2131365114;

    idB6 = 2131365208;

    idC = 2131362228;

    idC0 = 2131362677;

    idC1 = 2131362892;

    idC2 = 2131363469;

    idC3 = 2131364341;

    idC4 = 2131364839;

    idC5 = 2131365115;

    idC6 = 2131365209;

    idD = 2131362229;

    idD0 = 2131362678;

    idD1 = 2131362928;

    idD2 = 2131363470;

    idD3 = 2131364342;

    idD4 = 2131364840;

    idD5 = 2131365116;

    idD6 = 2131365210;

    idE = 2131362230;

    idE0 = 2131362679;

    idE1 = 2131362931;

    idE2 = 2131363501;

    idE3 = 2131364369;

    idE4 = 2131364841;

    idE5 = 2131365117;

    idE6 = 2131365216;

    idF = 2131362467;

    idF0 = 2131362680;

    idF1 = 2131362932;

    idF2 = 2131363528;

    idF3 = 2131364370;

    idF4 = 2131364842;

    idF5 = 2131365119;

    idF6 = 2131365217;

    idG = 2131362539;

    idG0 = 2131362681;

    idG1 = 2131362933;

    idG2 = 2131363529;

    idG3 = 2131364377;

    idG4 = 2131364843;

    idG5 = 2131365125;

    idG6 = 2131365218;

    idH = 2131362540;

    idH0 = 2131362682;

    idH1 = 2131362966;

    idH2 = 2131363530;

    idH3 = 2131364379;

    idH4 = 2131364844;

    idH5 = 2131365126;

    idH6 = 2131365219;

    idI = 2131362549;

    idI0 = 2131362683;

    idI1 = 2131362967;

    idI2 = 2131363531;

    idI3 = 2131364380;

    idI4 = 2131364845;

    idI5 = 2131365127;

    idI6 = 2131365220;

    idJ = 2131362572;

    idJ0 = 2131362684;

    idJ1 = 2131362971;

    idJ2 = 2131363532;

    idJ3 = 2131364384;

    idJ4 = 2131364846;

    idJ5 = 2131365128;

    idJ6 = 2131365221;

    idK = 2131362578;

    idK0 = 2131362706;

    idK1 = 2131362972;

    idK2 = 2131363600;

    idK3 = 2131364385;

    idK4 = 2131364849;

    idK5 = 2131365129;

    idK6 = 2131365222;

    idL = 2131362581;

    idL0 = 2131362744;

    idL1 = 2131362973;

    idL2 = 2131363601;

    idL3 = 2131364387;

    idL4 = 2131364858;

    idL5 = 2131365130;

    idL6 = 2131365223;

    idM = 2131362582;

    idM0 = 2131362745;

    idM1 = 2131362974;

    idM2 = 2131363621;

    idM3 = 2131364396;

    idM4 = 2131364859;

    idM5 = 2131365131;

    idM6 = 2131365224;

    idN = 2131362601;

    idN0 = 2131362754;

    idN1 = 2131362977;

    idN2 = 2131363651;

    idN3 = 2131364398;

    idN4 = 2131364860;

    idN5 = 2131365132;

    idN6 = 2131365225;

    idO = 2131362602;

    idO0 = 2131362755;

    idO1 = 2131363123;

    idO2 = 2131363652;

    idO3 = 2131364498;

    idO4 = 2131364877;

    idO5 = 2131365134;

    idO6 = 2131365226;

    idP = 2131362605;

    idP0 = 2131362756;

    idP1 = 2131363124;

    idP2 = 2131363653;

    idP3 = 2131364499;

    idP4 = 2131364879;

    idP5 = 2131365135;

    idP6 = 2131365227;

    idQ = 2131362606;

    idQ0 = 2131362757;

    idQ1 = 2131363125;

    idQ2 = 2131363654;

    idQ3 = 2131364504;

    idQ4 = 2131364887;

    idQ5 = 2131365136;

    idQ6 = 2131365228;

    idR = 2131362613;

    idR0 = 2131362758;

    idR1 = 2131363126;

    idR2 = 2131363987;

    idR3 = 2131364505;

    idR4 = 2131364964;

    idR5 = 2131365137;

    idR6 = 2131365229;

    idS = 2131362614;

    idS0 = 2131362759;

    idS1 = 2131363161;

    idS2 = 2131363988;

    idS3 = 2131364514;

    idS4 = 2131365008;

    idS5 = 2131365143;

    idS6 = 2131365230;

    idT = 2131362615;

    idT0 = 2131362760;

    idT1 = 2131363162;

    idT2 = 2131363989;

    idT3 = 2131364538;

    idT4 = 2131365009;

    idT5 = 2131365144;

    idT6 = 2131365231;

    idU = 2131362616;

    idU0 = 2131362762;

    idU1 = 2131363164;

    idU2 = 2131363990;

    idU3 = 2131364539;

    idU4 = 2131365011;

    idU5 = 2131365145;

    idU6 = 2131365255;

    idV = 2131362638;

    idV0 = 2131362763;

    idV1 = 2131363165;

    idV2 = 2131364063;

    idV3 = 2131364540;

    idV4 = 2131365012;

    idV5 = 2131365146;

    idV6 = 2131365266;

    idW = 2131362640;

    idW0 = 2131362764;

    idW1 = 2131363166;

    idW2 = 2131364064;

    idW3 = 2131364542;

    idW4 = 2131365013;

    idW5 = 2131365147;

    idW6 = 2131365267;

    idX = 2131362641;

    idX0 = 2131362765;

    idX1 = 2131363167;

    idX2 = 2131364065;

    idX3 = 2131364569;

    idX4 = 2131365014;

    // The X, Y and Z letters stop at suffix 5, so idX5, idY5 and idZ5 are those letters' last
    // assignments.
    idX5 = 2131365148;

    idY = 2131362643;

    idY0 = 2131362766;

    idY1 = 2131363201;

    idY2 = 2131364066;

    idY3 = 2131364602;

    idY4 = 2131365015;

    idY5 = 2131365149;

    idZ = 2131362647;

    idZ0 = 2131362767;

    idZ1 = 2131363292;

    idZ2 = 2131364068;

    idZ3 = 2131364604;

    idZ4 = 2131365018;

    idZ5 = 2131365150;

    // Lowercase assignments follow the same letter-then-suffix grouping; idLowerA, at 2131361882,
    // is the smallest literal in the class.
    idLowerA = 2131361882;

    idLowerA0 = 2131362648;

    idLowerA1 = 2131362768;

    idLowerA2 = 2131363294;

    idLowerA3 = 2131364069;

    idLowerA4 = 2131364605;

    idLowerA5 = 2131365019;

    idLowerA6 = 2131365151;

    idLowerB = 2131361890;

    idLowerB0 = 2131362649;

    idLowerB1 = 2131362769;

    idLowerB2 = 2131363297;

    idLowerB3 = 2131364070;

    idLowerB4 = 2131364624;

    idLowerB5 = 2131365020;

    idLowerB6 = 2131365152;

    idLowerC = 2131361918;

    idLowerC0 = 2131362650;

    idLowerC1 = 2131362770;

    idLowerC2 = 2131363301;

    idLowerC3 = 2131364071;

    idLowerC4 = 2131364625;

    idLowerC5 = 2131365021;

    idLowerC6 = 2131365153;

    idLowerD = 2131361919;

    idLowerD0 = 2131362651;

    idLowerD1 = 2131362772;

    idLowerD2 = 2131363304;

    idLowerD3 = 2131364072;

    idLowerD4 = 2131364626;

    idLowerD5 = 2131365022;

    idLowerD6 = 2131365154;

    idLowerE = 2131361920;

    idLowerE0 = 2131362652;

    idLowerE1 = 2131362773;

    idLowerE2 = 2131363305;

    idLowerE3 = 2131364078;

    idLowerE4 = 2131364627;

    idLowerE5 = 2131365023;

    idLowerE6 = 2131365155;

    idLowerF = 2131361921;

    idLowerF0 = 2131362653;

    idLowerF1 = 2131362774;

    idLowerF2 = 2131363313;

    idLowerF3 = 2131364079;

    idLowerF4 = 2131364628;

    idLowerF5 = 2131365024;

    idLowerF6 = 2131365156;

    idLowerG = 2131361922;

    idLowerG0 = 2131362654;

    idLowerG1 = 2131362775;

    idLowerG2 = 2131363314;

    idLowerG3 = 2131364080;

    idLowerG4 = 2131364629;

    idLowerG5 = 2131365025;

    idLowerG6 = 2131365157;

    idLowerH = 2131361923;

    idLowerH0 = 2131362655;

    idLowerH1 = 2131362781;

    idLowerH2 = 2131363315;

    idLowerH3 = 2131364132;

    idLowerH4 = 2131364630;

    idLowerH5 = 2131365026;

    idLowerH6 = 2131365172;

    idLowerI = 2131361924;

    idLowerI0 = 2131362656;

    idLowerI1 = 2131362782;

    idLowerI2 = 2131363371;

    idLowerI3 = 2131364133;

    idLowerI4 = 2131364631;

    idLowerI5 = 2131365027;

    idLowerI6 = 2131365174;

    idLowerJ = 2131361925;

    idLowerJ0 = 2131362657;

    idLowerJ1 = 2131362783;

    idLowerJ2 = 2131363391;

    idLowerJ3 = 2131364168;

    idLowerJ4 = 2131364632;

    idLowerJ5 = 2131365028;

    idLowerJ6 = 2131365176;

    idLowerK = 2131361926;

    idLowerK0 = 2131362658;

    idLowerK1 = 2131362784;

    idLowerK2 = 2131363392;

    idLowerK3 = 2131364169;

    idLowerK4 = 2131364633;

    idLowerK5 = 2131365029;

    idLowerK6 = 2131365177;

    idLowerL = 2131361927;

    idLowerL0 = 2131362659;

    idLowerL1 = 2131362785;

    idLowerL2 = 2131363393;

    idLowerL3 = 2131364170;

    idLowerL4 = 2131364634;

    idLowerL5 = 2131365030;

    idLowerL6 = 2131365178;

    idLowerM = 2131361928;

    idLowerM0 = 2131362660;

    idLowerM1 = 2131362786;

    idLowerM2 = 2131363394;

    idLowerM3 = 2131364171;

    idLowerM4 = 2131364635;

    idLowerM5 = 2131365031;

    idLowerM6 = 2131365181;

    idLowerN = 2131361929;

    idLowerN0 = 2131362661;

    idLowerN1 = 2131362787;

    idLowerN2 = 2131363395;

    idLowerN3 = 2131364172;

    idLowerN4 = 2131364636;

    idLowerN5 = 2131365032;

    idLowerN6 = 2131365182;

    idLowerO = 2131361930;

    idLowerO0 = 2131362662;

    idLowerO1 = 2131362803;

    idLowerO2 = 2131363396;

    idLowerO3 = 2131364210;

    idLowerO4 = 2131364637;

    idLowerO5 = 2131365033;

    idLowerO6 = 2131365183;

    idLowerP = 2131361931;

    idLowerP0 = 2131362663;

    idLowerP1 = 2131362804;

    idLowerP2 = 2131363397;

    idLowerP3 = 2131364211;

    idLowerP4 = 2131364638;

    idLowerP5 = 2131365034;

    idLowerP6 = 2131365184;

    idLowerQ = 2131361932;

    idLowerQ0 = 2131362664;

    idLowerQ1 = 2131362805;

    idLowerQ2 = 2131363398;

    idLowerQ3 = 2131364212;

    idLowerQ4 = 2131364639;

    idLowerQ5 = 2131365036;

    idLowerQ6 = 2131365189;

    // idLowerR at 2131362035 ends the run of consecutive values that idLowerC to idLowerQ form,
    // 2131361918 to 2131361932.
    idLowerR = 2131362035;

    idLowerR0 = 2131362665;

    idLowerR1 = 2131362806;

    idLowerR2 = 2131363400;

    idLowerR3 = 2131364213;

    idLowerR4 = 2131364658;

    idLowerR5 = 2131365037;

    idLowerR6 = 2131365190;

    idLowerS = 2131362134;

    idLowerS0 = 2131362666;

    idLowerS1 = 2131362807;

    idLowerS2 = 2131363401;

    idLowerS3 = 2131364214;

    idLowerS4 = 2131364669;

    idLowerS5 = 2131365038;

    idLowerS6 = 2131365192;

    idLowerT = 2131362178;

    idLowerT0 = 2131362667;

    idLowerT1 = 2131362808;

    idLowerT2 = 2131363403;

    idLowerT3 = 2131364215;

    idLowerT4 = 2131364730;

    idLowerT5 = 2131365039;

    idLowerT6 = 2131365193;

    idLowerU = 2131362179;

    idLowerU0 = 2131362668;

    idLowerU1 = 2131362809;

    idLowerU2 = 2131363404;

    idLowerU3 = 2131364306;

    idLowerU4 = 2131364831;

    idLowerU5 = 2131365070;

    idLowerU6 = 2131365194;

    idLowerV = 2131362221;

    idLowerV0 = 2131362669;

    idLowerV1 = 2131362810;

    idLowerV2 = 2131363418;

    idLowerV3 = 2131364307;

    idLowerV4 = 2131364832;

    idLowerV5 = 2131365074;

    idLowerV6 = 2131365195;

    idLowerW = 2131362222;

    idLowerW0 = 2131362671;

    idLowerW1 = 2131362812;

    idLowerW2 = 2131363419;

    idLowerW3 = 2131364308;

    idLowerW4 = 2131364833;

    idLowerW5 = 2131365075;

    idLowerW6 = 2131365200;

    idLowerX = 2131362223;

    idLowerX0 = 2131362672;

    idLowerX1 = 2131362845;

    idLowerX2 = 2131363421;

    idLowerX3 = 2131364309;

    idLowerX4 = 2131364834;

    idLowerX5 = 2131365080;

    idLowerX6 = 2131365201;

    idLowerY = 2131362224;

    idLowerY0 = 2131362673;

    idLowerY1 = 2131362847;

    idLowerY2 = 2131363444;

    idLowerY3 = 2131364327;

    idLowerY4 = 2131364835;

    idLowerY5 = 2131365081;

    idLowerY6 = 2131365202;

    idLowerZ = 2131362225;

    idLowerZ0 = 2131362674;

    idLowerZ1 = 2131362848;

    idLowerZ2 = 2131363445;

    idLowerZ3 = 2131364328;

    idLowerZ4 = 2131364836;

    idLowerZ5 = 2131365082;

    idLowerZ6 = 2131365203;

    // From here each value is copied from R.id rather than written as a literal; if an R entry is
    // renamed or removed, the matching line stops compiling, so stale names show up at build time
    // instead of at a lookup.
    passengerAgeRankView = R.id.passenger_age_rank_view;

    passengerBradeLiaView = R.id.passenger_brade_lia_view;

    passengerFidelityProgramView = R.id.passenger_fidelity_program_view;

    passengerCardView = R.id.passenger_card_view;

    passengerActionButton = R.id.passenger_action_button;

    passengerFirstDivider = R.id.passenger_first_divider;

    passengerSecondDivider = R.id.passenger_second_divider;

    actionRowAction = R.id.action_row_action;

    actionRowClose = R.id.action_row_close;

    actionRowExtra = R.id.action_row_extra;

    actionRowFooter = R.id.action_row_footer;

    actionRowFooterHint = R.id.action_row_footer_hint;

    actionRowSubtitle = R.id.action_row_subtitle;

    actionRowTitle = R.id.action_row_title;

    actionRowValue = R.id.action_row_value;

    arcToolbar = R.id.toolbar_scroll_toolbar;

    barrierTextBarrier = R.id.barrier_text_barrier;

    barrierTextFirst = R.id.barrier_text_first;

    barrierTextIcon = R.id.barrier_text_icon;

    barrierTextLabelOne = R.id.barrier_text_label_one;

    barrierTextLabelThree = R.id.barrier_text_label_three;

    barrierTextLabelTwo = R.id.barrier_text_label_two;

    buttonPairNegative = R.id.button_pair_negative;

    buttonPairPositive = R.id.button_pair_positive;

    buttonPanel2CheckBox = R.id.button_panel2_check_box;

    buttonPanel2ConfirmButton = R.id.button_panel2_confirm_button;

    buttonPanel2FooterText = R.id.button_panel2_footer_text;

    buttonPanel2MessageText = R.id.button_panel2_message_text;

    buttonPanel2NegativeButton = R.id.button_panel2_negative_button;

    buttonPanel2PositiveButton = R.id.button_panel2_positive_button;

    buttonPanel2TitleText = R.id.button_panel2_title_text;

    buttonPanelButton = R.id.button_panel_button;

    buttonPanelImage = R.id.button_panel_image;

    buttonPanelLabel = R.id.button_panel_label;

    buttonPanelLayout = R.id.button_panel_layout;

    buttonRowBar = R.id.button_row_bar;

    buttonRowButton = R.id.button_row_button;

    buttonRowLeftPanel = R.id.button_row_left_panel;

    buttonRowRightPanel = R.id.button_row_right_panel;

    buttonRowTitle = R.id.button_row_title;

    calendarDialogPicker = R.id.calendar_dialog_picker;

    calendarPicker = R.id.calendar_picker;

    card2ContainerLayout = R.id.card2_container_layout;

    card2DividerView = R.id.card2_divider_view;

    card2IconView = R.id.card2_icon_view;

    card2SubtitleText = R.id.card2_subtitle_text;

    card2TitleText = R.id.card2_title_text;

    cardContainer = R.id.card_container;

    cardFirstLabel = R.id.card_first_label;

    cardHeader = R.id.card_header;

    cardIncludedPanel = R.id.card_included_panel;

    cardListActionButton = R.id.card_list_action_button;

    cardListContainer = R.id.card_list_container;

    cardListDivider = R.id.card_list_divider;

    cardListIcon = R.id.card_list_icon;

    cardListImage = R.id.card_list_image;

    cardListLinearLayout = R.id.card_list_linear_layout;

    cardListList = R.id.card_list_list;

    cardListRelativeLayout = R.id.card_list_relative_layout;

    cardListTitle = R.id.card_list_title;

    cardSecondLabel = R.id.card_second_label;

    cardTextCard = R.id.card_text_card;

    cardTextFirst = R.id.card_text_first;

    cardTextSecond = R.id.card_text_second;

    cardTextThird = R.id.card_text_third;

    cardThirdLabel = R.id.card_third_label;

    cardView = R.id.card_view;

    checkBox = R.id.check_box;

    checkBoxContainer = R.id.check_box_container;

    checkBoxIcon = R.id.check_box_icon;

    checkBoxInfoButton = R.id.check_box_info_button;

    checkBoxSubtitle = R.id.check_box_subtitle;

    checkBoxTitle = R.id.check_box_title;

    clearableIcon = R.id.clearable_icon;

    clearableInputField = R.id.clearable_input_field;

    clearableInputLayout = R.id.clearable_input_layout;

    confirmFooterText = R.id.confirm_footer_text;

    confirmText = R.id.confirm_text;

    confirmTitleText = R.id.confirm_title_text;

    constraintDividerView = R.id.constraint_divider_view;

    constraintIconView = R.id.constraint_icon_view;

    constraintSubtitleText = R.id.constraint_subtitle_text;

    constraintTitleText = R.id.constraint_title_text;

    dateOfBirthDayContainer = R.id.date_of_birth_day_container;

    dateOfBirthDayInputLayout = R.id.date_of_birth_day_input_layout;

    dateOfBirthErrorText = R.id.date_of_birth_error_text;

    dateOfBirthFirstInput = R.id.date_of_birth_first_input;

    dateOfBirthFirstInputLayout = R.id.date_of_birth_first_input_layout;

    dateOfBirthHeaderText = R.id.date_of_birth_header_text;

    dateOfBirthHintText = R.id.date_of_birth_hint_text;

    dateOfBirthIcon = R.id.date_of_birth_icon;

    dateOfBirthInput = R.id.date_of_birth_input;

    dateOfBirthLabelText = R.id.date_of_birth_label_text;

    dateOfBirthMonthContainer = R.id.date_of_birth_month_container;

    dateOfBirthMonthInputLayout = R.id.date_of_birth_month_input_layout;

    dateOfBirthSecondInput = R.id.date_of_birth_second_input;

    dateOfBirthYearContainer = R.id.date_of_birth_year_container;

    dateSelectorEndDate = R.id.date_selector_end_date;

    dateSelectorStartDate = R.id.date_selector_start_date;

    dateSeparator = R.id.date_separator;

    departureDateSelector = R.id.departure_date_selector;

    detailSubtitle = R.id.detail_subtitle;

    detailTitle = R.id.detail_title;

    detailsActionButton = R.id.details_action_button;

    detailsAmountText = R.id.details_amount_text;

    detailsDetailsLayout = R.id.details_details_layout;

    detailsDividerView = R.id.details_divider_view;

    detailsImageView = R.id.details_image_view;

    detailsNoteText = R.id.details_note_text;

    detailsPriceText = R.id.details_price_text;

    detailsSubtitleText = R.id.details_subtitle_text;

    detailsTitleText = R.id.details_title_text;

    discountCodeApplyButton = R.id.discount_code_apply_button;

    discountCodeBusinessAdvantages = R.id.discount_code_business_advantages;

    discountCodeError = R.id.discount_code_error;

    discountCodeHint = R.id.discount_code_hint;

    discountCodeInput = R.id.discount_code_input;

    discountCodeInputLayout = R.id.discount_code_input_layout;

    discountCodeMessage = R.id.discount_code_message;

    discountCodeSummaryRow = R.id.discount_code_summary_row;

    discountCodeViewTypes = R.id.discount_code_view_types;

    editCloseButton = R.id.edit_close_button;

    editConfirmButton = R.id.edit_confirm_button;

    editErrorText = R.id.edit_error_text;

    editInputField = R.id.edit_input_field;

    frameFirstSection = R.id.frame_first_section;

    frameFirstTitle = R.id.frame_first_title;

    frameHeaderInclude = R.id.frame_header_include;

    frameSecondSection = R.id.frame_second_section;

    frameSecondTitle = R.id.frame_second_title;

    frameSectionLayout = R.id.frame_section_layout;

    guidelineTextGuideline = R.id.guideline_text_guideline;

    guidelineTextSubtitle = R.id.guideline_text_subtitle;

    guidelineTextTitle = R.id.guideline_text_title;

    headerCaption = R.id.header_caption;

    headerIcon = R.id.header_icon;

    headerSubtitle = R.id.header_subtitle;

    headerTitle = R.id.header_title;

    icon = R.id.icon;

    iconMessage = R.id.icon_message;

    iconMessageCaption = R.id.icon_message_caption;

    imageRowIconView = R.id.image_row_icon_view;

    imageRowLabelText = R.id.image_row_label_text;

    imageRowRowLayout = R.id.image_row_row_layout;

    imageRowSecondLabelText = R.id.image_row_second_label_text;

    imageTextIconView = R.id.image_text_icon_view;

    imageTextImage = R.id.image_text_image;

    imageTextSubtitleText = R.id.image_text_subtitle_text;

    imageTextText = R.id.image_text_text;

    imageTextTitleText = R.id.image_text_title_text;

    imageTextsIcon = R.id.image_texts_icon;

    imageTextsSubtitle = R.id.image_texts_subtitle;

    imageTextsTitle = R.id.image_texts_title;

    infoRowIcon = R.id.info_row_icon;

    infoRowSubtitle = R.id.info_row_subtitle;

    infoRowTitle = R.id.info_row_title;

    inward_date_tag = R.id.inward_date_tag;

    label = R.id.label;

    labelText = R.id.label_text;

    linearActionButton = R.id.linear_action_button;

    linearInnerLayout = R.id.linear_inner_layout;

    linearLabel = R.id.linear_label;

    linearText = R.id.linear_text;

    loadingMessage = R.id.loading_message;

    loadingProgressBar = R.id.loading_progress_bar;

    menuAction = R.id.menu_action;

    messagePairFirstMessage = R.id.message_pair_first_message;

    messagePairSecondMessage = R.id.message_pair_second_message;

    outward_date_tag = R.id.outward_date_tag;

    panelActionButton = R.id.panel_action_button;

    panelIcon = R.id.panel_icon;

    panelMessage = R.id.panel_message;

    panelTitle = R.id.panel_title;








    paymentFormCardNumber = R.id.payment_form_card_number;

    paymentFormDateOfBirth = R.id.payment_form_date_of_birth;

    paymentFormInputLayout = R.id.payment_form_input_layout;

    priceSummaryCurrentPrice = R.id.price_summary_current_price;

    priceSummaryIcon = R.id.price_summary_icon;

    priceSummaryOriginalPrice = R.id.price_summary_original_price;

    priceSummaryTitle = R.id.price_summary_title;

    proposalContainer = R.id.proposal_container;

    proposalIcon = R.id.proposal_icon;

    proposalPrice = R.id.proposal_price;

    proposalSubtitle = R.id.proposal_subtitle;

    proposalTitle = R.id.proposal_title;

    radioFirstButton = R.id.radio_first_button;

    radioSecondButton = R.id.radio_second_button;

    relativeContentLayout = R.id.relative_content_layout;

    relativeContentText = R.id.relative_content_text;

    relativeExtraText = R.id.relative_extra_text;

    relativeHeaderInclude = R.id.relative_header_include;

    relativeTextPrimary = R.id.relative_text_primary;

    relativeTextSecondary = R.id.relative_text_secondary;

    returnDateSelector = R.id.return_date_selector;

    rowEndIcon = R.id.row_end_icon;

    rowFooterText = R.id.row_footer_text;

    rowHeaderText = R.id.row_header_text;

    rowStartIcon = R.id.row_start_icon;

    rowSubtitleText = R.id.row_subtitle_text;

    rowTitleText = R.id.row_title_text;

    scrollFirstButton = R.id.scroll_first_button;

    scrollFourthButton = R.id.scroll_fourth_button;

    scrollMessageText = R.id.scroll_message_text;

    scrollSecondButton = R.id.scroll_second_button;

    scrollSubtitleText = R.id.scroll_subtitle_text;

    scrollThirdButton = R.id.scroll_third_button;

    scrollView = R.id.toolbar_scroll_view;

    searchResultsArrival = R.id.search_results_arrival;

    searchResultsBarrier = R.id.search_results_barrier;

    searchResultsContainer = R.id.search_results_container;

    searchResultsCount = R.id.search_results_count;

    searchResultsDate = R.id.search_results_date;

    searchResultsDeparture = R.id.search_results_departure;

    searchResultsDisruption = R.id.search_results_disruption;

    searchResultsDuration = R.id.search_results_duration;

    searchResultsFooter = R.id.search_results_footer;

    searchResultsFromPrice = R.id.search_results_from_price;

    searchResultsIcon = R.id.search_results_icon;

    searchResultsIconMessage = R.id.search_results_icon_message;

    searchResultsLinearLayout = R.id.search_results_linear_layout;

    searchResultsList = R.id.search_results_list;

    searchResultsMessage = R.id.search_results_message;

    searchResultsNoResults = R.id.search_results_no_results;

    searchResultsPriceLabel = R.id.search_results_price_label;

    searchResultsSpace = R.id.search_results_space;

    searchResultsStatus = R.id.search_results_status;

    searchResultsSubtitle = R.id.search_results_subtitle;

    searchResultsToPrice = R.id.search_results_to_price;

    segmentDetailsArrival = R.id.segment_details_arrival;

    segmentDetailsContainer = R.id.segment_details_container;

    segmentDetailsDate = R.id.segment_details_date;

    segmentDetailsDeparture = R.id.segment_details_departure;

    segmentDetailsDiscount = R.id.segment_details_discount;

    segmentDetailsDuration = R.id.segment_details_duration;

    segmentDetailsFare = R.id.segment_details_fare;

    segmentDetailsFee = R.id.segment_details_fee;

    segmentDetailsMessage = R.id.segment_details_message;

    segmentDetailsNote = R.id.segment_details_note;

    segmentDetailsReference = R.id.segment_details_reference;

    segmentDetailsSegments = R.id.segment_details_segments;

    segmentDetailsStatus = R.id.segment_details_status;

    segmentDetailsThumbnail = R.id.segment_details_thumbnail;

    segmentDetailsTime = R.id.segment_details_time;

    segmentDetailsTotal = R.id.segment_details_total;

    segmentItemBadge = R.id.segment_item_badge;

    segmentItemFirstRow = R.id.segment_item_first_row;

    segmentItemLogo = R.id.segment_item_logo;

    segmentItemPrice = R.id.segment_item_price;

    segmentItemSecondRow = R.id.segment_item_second_row;

    segmentItemSubtitle = R.id.segment_item_subtitle;

    segmentItemTitle = R.id.segment_item_title;

    shareServicesView = R.id.share_services_view;

    shareXsellTitleText = R.id.share_xsell_title_text;

    stackedFormFooterLayout = R.id.stacked_form_footer_layout;

    stackedFormSecondLayout = R.id.stacked_form_second_layout;

    stackedFormSubtitleText = R.id.stacked_form_subtitle_text;

    stackedFormTitleText = R.id.stacked_form_title_text;

    summaryActionButton = R.id.summary_action_button;

    summaryDetailsInclude = R.id.summary_details_include;

    summaryExtraLabel = R.id.summary_extra_label;

    summaryFirstLabel = R.id.summary_first_label;

    summaryFourthLabel = R.id.summary_fourth_label;

    summarySecondLabel = R.id.summary_second_label;

    summaryThirdLabel = R.id.summary_third_label;

    tabsListActionButton = R.id.tabs_list_action_button;

    tabsListList = R.id.tabs_list_list;

    tabsListTabs = R.id.tabs_list_tabs;

    textInputPairEmailInput = R.id.text_input_pair_email_input;

    textInputPairEmailLayout = R.id.text_input_pair_email_layout;

    textInputPairPasswordInput = R.id.text_input_pair_password_input;

    textInputPairPasswordLayout = R.id.text_input_pair_password_layout;

    textPairDetail = R.id.text_pair_detail;

    textPairTitle = R.id.text_pair_title;

    textRowFirst = R.id.text_row_first;

    textRowSecond = R.id.text_row_second;

    textRowThird = R.id.text_row_third;

    threeText2FirstText = R.id.three_text2_first_text;

    threeText2SecondText = R.id.three_text2_second_text;

    threeText2ThirdText = R.id.three_text2_third_text;

    threeTextFirst = R.id.three_text_first;

    threeTextSecond = R.id.three_text_second;

    threeTextThird = R.id.three_text_third;

    twoText2FirstText = R.id.two_text2_first_text;

    twoText2SecondText = R.id.two_text2_second_text;

    viewStubDetailText = R.id.view_stub_detail_text;

    viewStubDivider = R.id.view_stub_divider;

    viewStubIncluded = R.id.view_stub_included;

    viewStubInner = R.id.view_stub_inner;

    viewStubPriceText = R.id.view_stub_price_text;

    viewStubStub = R.id.view_stub_stub;

    viewStubSubtitleText = R.id.view_stub_subtitle_text;

    viewStubTitleText = R.id.view_stub_title_text;

    webViewContent = R.id.web_view_content;

    webViewProgressBar = R.id.web_view_progress_bar;

    // Same source as webViewContent a few assignments earlier, so after this line the two fields
    // are equal.
    webview = R.id.web_view_content;

    xsellCardContainer = R.id.xsell_card_container;

    // Last assignment; once the block ends, every field keeps its value for as long as the class
    // stays loaded.
    xsellView = R.id.xsell_view;
  }
}
