package hospital;

import java.util.ArrayList;
import java.util.List;

public class Hospital extends MedicalFacility {
    private double probAdmit;
    private List<Procedure> procedures;

    public Hospital(String name, double probAdmit) {
        super(name);
        this.probAdmit = probAdmit;
        this.procedures = new ArrayList<>();
    }

    /**
     * Admits when a random draw in [0,1) falls below probAdmit, so 0 never admits and 1 always does.
     * A refused patient stays where they were.
     */
    @Override
    public boolean visit(Patient patient) {
        if (Math.random() < probAdmit) {
            patient.setCurrentFacility(this);
            return true;
        }
        return false;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Procedure> getProcedures() {
        return procedures;
    }
}
