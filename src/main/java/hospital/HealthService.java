/*
 * Holds a named registry of patients and medical facilities in two lists that the constructor
 * creates empty. The getters return those same list objects, so callers such as the console's
 * removeIf change the registry directly.
 */
package hospital;

import java.util.ArrayList;
import java.util.List;

public class HealthService {
    private String name;
    private List<Patient> patients;
    private List<MedicalFacility> facilities;

    public HealthService(String name) {
        this.name = name;
        this.patients = new ArrayList<>();
        this.facilities = new ArrayList<>();
    }

    public void addPatient(Patient patient) {
        patients.add(patient);
    }

    public void addFacility(MedicalFacility facility) {
        facilities.add(facility);
    }

    public List<Patient> getPatients() {
        return patients;
    }

    public List<MedicalFacility> getFacilities() {
        return facilities;
    }

    public String getName() {
        return name;
    }
}
