package hospital;

public abstract class MedicalFacility {
    /**
     * Shared by hospitals and clinics, so all facilities number 1, 2, 3 together in creation order.
     */
    private static int idCounter = 1;
    private int id;
    private String name;

    public MedicalFacility(String name) {
        this.id = idCounter++;
        this.name = name;
    }

    /**
     * Returns true when the patient is let in; the facility then becomes the patient's current one.
     */
    public abstract boolean visit(Patient patient);

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
