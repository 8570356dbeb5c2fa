package com.selbevia.libhce.model;

/**
 * The card contents the wallet sends (Gson-mapped): the card's answers to the reader's selects.
 */
public class MediaInformations {
    private CardBinaryRecord cardBinaryRecord;

    public CardBinaryRecord getCardBinaryRecord() {
        return cardBinaryRecord;
    }

    public static class CardBinaryRecord {
        private String answerSelectApplication;
        private String answerSelectFileRT;

        public String getAnswerSelectApplication() {
            return answerSelectApplication;
        }

        public void setAnswerSelectApplication(String answerSelectApplication) {
            this.answerSelectApplication = answerSelectApplication;
        }

        public String getAnswerSelectFileRT() {
            return answerSelectFileRT;
        }

        public void setAnswerSelectFileRT(String answerSelectFileRT) {
            this.answerSelectFileRT = answerSelectFileRT;
        }
    }
}
