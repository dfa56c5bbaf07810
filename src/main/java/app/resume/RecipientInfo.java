package app.resume;

/**
 * The cover letter's recipient (one MyRecipient row).
 */
public final class RecipientInfo {
    public int id, hidden;
    public String hiringName, company, address, phoneNumber, email;
}
