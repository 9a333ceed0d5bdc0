/*
 * A facility whose visit admits every patient unconditionally, making itself their current
 * facility; it also stores a fee and gap percent.
 */
package hospital;

public class Clinic extends MedicalFacility {
    private double fee;
    private double gapPercent;

    public Clinic(String name, double fee, double gapPercent) {
        super(name);
        this.fee = fee;
        this.gapPercent = gapPercent;
    }

    /**
     * A clinic always lets the patient in.
     */
    @Override
    public boolean visit(Patient patient) {
        patient.setCurrentFacility(this);
        return true;
    }
}
