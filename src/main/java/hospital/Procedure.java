/*
 * Holds one procedure's name, description, elective flag and base cost, with an ID drawn from a
 * static counter, and prices the procedure for a given patient.
 */
package hospital;

public class Procedure {
    /**
     * Shared by all instances: each constructor call takes the current value and then increments
     * it, so the first procedure gets 1 and the second gets 2.
     */
    private static int idCounter = 1;
    private int id;
    private String name;
    private String description;
    private boolean isElective;
    private double cost;

    public Procedure(String name, String description, boolean isElective, double cost) {
        this.id = idCounter++;
        this.name = name;
        this.description = description;
        this.isElective = isElective;
        this.cost = cost;
    }

    /**
     * Private patients pay a fixed 2000.0 for elective and 1000.0 for non-elective procedures,
     * whatever the stored cost. Other patients pay the stored cost only when the procedure is
     * elective. For example, an elective procedure with cost 500 gives 500 for a non-private
     * patient and 2000.0 for a private one.
     */
    public double calculateCost(Patient patient) {
        // Cost depends on whether the patient is private and the procedure elective
        if (patient.isPrivate()) {
            return isElective ? 2000.0 : 1000.0;
        } else {
            return isElective ? cost : 0.0; // Free for non-elective procedures for non-private patients
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isElective() {
        return isElective;
    }

    public double getCost() {
        return cost;
    }

    @Override
    public String toString() {
        return "Procedure{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", isElective=" + isElective +
                ", cost=" + cost +
                '}';
    }
}
