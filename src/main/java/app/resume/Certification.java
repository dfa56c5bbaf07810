/*
 * Holds a certification entry: title, provider and date strings, plus id, sort order, main id and
 * code fields; the no-argument constructor leaves every field at its Java default.
 */
package app.resume;

public final class Certification {
    public String mainId;

    public Certification() {
    }
    public final String getCertificationTitle() {
        return this.certificationTitle;
}
    public final String getProviderName() {
        return this.providerName;
}
    public final String getDate() {
        return this.date;
}
    public int id;
    public int sortOrder;
    public String certificationTitle;
    public String providerName;
    public String date;
    public String code;
    /**
     * Fills only title, provider and date with fixed sample text; id, sortOrder, mainId and code
     * keep their defaults.
     */
    public Certification(int index) {
        this.certificationTitle = "certification title name";
        this.providerName = "provider org name";
        this.date = "01/2022";
    }
}
