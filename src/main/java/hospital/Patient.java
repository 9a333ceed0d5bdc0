/*
 * Holds a patient's identity, private or public status and current facility, which a facility's
 * visit sets on admission; ids come from a class-wide counter.
 */
package hospital;

public class Patient {
    /**
     * Static, so ids count up across every patient made in one JVM: the first patient is id 1, the
     * second id 2.
     */
    private static int idCounter = 1;
    private int id;
    private String name;
    private boolean isPrivate;
    /**
     * Overwritten on each admission, so it holds only the latest facility.
     */
    private MedicalFacility currentFacility;

    public Patient(String name, boolean isPrivate) {
        this.id = idCounter++;
        this.name = name;
        this.isPrivate = isPrivate;
    }

    public int getId() {
        return id;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * Null until a facility's visit lets the patient in.
     */
    public MedicalFacility getCurrentFacility() {
        return currentFacility;
    }

    public void setCurrentFacility(MedicalFacility currentFacility) {
        this.currentFacility = currentFacility;
    }

    @Override
    public String toString() {
        return "Patient{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", isPrivate=" + isPrivate +
                '}';
    }
}
