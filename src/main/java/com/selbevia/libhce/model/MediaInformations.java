package com.selbevia.libhce.model;

/**
 * The card contents the wallet sends (Gson-mapped): the card's id and its image (the answers to the reader's
 * selects, the records of its files, the image's sequence number and last operation), which the UGAP reader reads
 * back as a card read (CalypsoCardReader).
 */
public class MediaInformations {
    private String cardId;
    private CardBinaryRecord cardBinaryRecord;

    public CardBinaryRecord getCardBinaryRecord() {
        return cardBinaryRecord;
    }

    public static class CardBinaryRecord {
        private String answerSelectApplication;
        private String answerSelectFileRT;
        private java.util.List<RecordFile> recordFiles;
        private String cardImageSeqN;
        private String lastOperationId;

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

    /** A file's records, by its SFI, each base64. */
    public static class RecordFile {
        private String sfi;
        private java.util.List<RecordData> recordData;
    }

    public static class RecordData {
        private String record;
    }
}
