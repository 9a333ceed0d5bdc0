/*
 * Runs a text menu on standard input that builds and queries one HealthService held in a static
 * field. main creates the service, then loops: it shows the menu, reads an integer choice and
 * dispatches to a static handler until choice 6 returns. Handlers read their own input from the
 * shared Scanner and look up patients, facilities and procedures by integer ID through
 * linear-search helpers. They report results on standard output. Procedures are stored inside
 * hospitals, so operate only offers them when the patient's current facility is a Hospital.
 */
package hospital;

import java.util.List;
import java.util.Scanner;

public class MedicalConsole {
    /**
     * One Scanner is shared by main and every handler, so each read advances the same input
     * stream.
     */
    private static Scanner scanner = new Scanner(System.in);
    /**
     * Assigned at the start of main; every handler relies on it being set before the menu loop
     * runs.
     */
    private static HealthService healthService;

    public static void main(String[] args) {
        healthService = new HealthService("City Health Service");

        // The loop ends only through case 6. A token that is not an integer makes nextInt throw
        // InputMismatchException, which is not caught here.
        while (true) {
            showMenu();
            int choice = scanner.nextInt();
            scanner.nextLine(); // Consume newline character

            // Choices outside 1 to 6 fall to default, and the loop shows the menu again.
            switch (choice) {
                case 1:
                    addObject();
                    break;
                case 2:
                    listObjects();
                    break;
                case 3:
                    deleteObject();
                    break;
                case 4:
                    visitFacility();
                    break;
                case 5:
                    operate();
                    break;
                case 6:
                    System.out.println("Exiting the program.");
                    return;
                default:
                    System.out.println("Invalid choice.");
            }
        }
    }

    public static void showMenu() {
        System.out.println("\n---- Health Service Menu ----");
        System.out.println("1. Add an object");
        System.out.println("2. List objects");
        System.out.println("3. Delete an object");
        System.out.println("4. Visit a medical facility");
        System.out.println("5. Operate (procedure)");
        System.out.println("6. Quit");
        System.out.print("Enter your choice: ");
    }

    /**
     * Reads the object kind and delegates to the matching add method. The nextLine after nextInt
     * clears the rest of the line, so the first nextLine in those methods reads the name rather
     * than an empty remainder.
     */
    public static void addObject() {
        System.out.println("Select object type to add: ");
        System.out.println("1. Patient");
        System.out.println("2. Hospital");
        System.out.println("3. Clinic");
        System.out.println("4. Procedure");
        System.out.print("Enter your choice: ");

        int choice = scanner.nextInt();
        scanner.nextLine(); // Consume newline character

        switch (choice) {
            case 1:
                addPatient();
                break;
            case 2:
                addHospital();
                break;
            case 3:
                addClinic();
                break;
            case 4:
                addProcedure();
                break;
            default:
                System.out.println("Invalid choice.");
        }
    }

    /**
     * The name is read as a full line, so it may contain spaces. The private flag is read as a
     * boolean token such as true or false, and both are passed to the Patient constructor.
     */
    public static void addPatient() {
        System.out.print("Enter patient name: ");
        String name = scanner.nextLine();
        System.out.print("Is the patient private? (true/false): ");
        boolean isPrivate = scanner.nextBoolean();
        Patient patient = new Patient(name, isPrivate);
        healthService.addPatient(patient);
        System.out.println("Patient added: " + patient);
    }

    /**
     * Reads a name and an admission probability that the prompt frames as 0 to 1. The value goes
     * to Hospital unchecked, and the new hospital joins the shared facility list.
     */
    public static void addHospital() {
        System.out.print("Enter hospital name: ");
        String name = scanner.nextLine();
        System.out.print("Enter probability of admit (0-1): ");
        double probAdmit = scanner.nextDouble();
        Hospital hospital = new Hospital(name, probAdmit);
        healthService.addFacility(hospital);
        System.out.println("Hospital added: " + hospital.getName());
    }

    /**
     * Clinics go into the same facility list as hospitals, so a facility ID lookup searches both
     * kinds together.
     */
    public static void addClinic() {
        System.out.print("Enter clinic name: ");
        String name = scanner.nextLine();
        System.out.print("Enter fee: ");
        double fee = scanner.nextDouble();
        System.out.print("Enter gap percentage: ");
        double gapPercent = scanner.nextDouble();
        Clinic clinic = new Clinic(name, fee, gapPercent);
        healthService.addFacility(clinic);
        System.out.println("Clinic added: " + clinic.getName());
    }

    /**
     * Collects the procedure fields, then attaches the new Procedure to a chosen hospital's own
     * list rather than to the service. Procedures are therefore reachable only through that
     * hospital.
     */
    public static void addProcedure() {
        System.out.print("Enter procedure name: ");
        String name = scanner.nextLine();
        System.out.print("Enter procedure description: ");
        String description = scanner.nextLine();
        System.out.print("Is the procedure elective? (true/false): ");
        boolean isElective = scanner.nextBoolean();
        System.out.print("Enter procedure cost: ");
        double cost = scanner.nextDouble();

        System.out.print("Select hospital for procedure(hospital Id): ");
        int hospitalId = scanner.nextInt();
        Hospital hospital = findHospitalById(hospitalId);
        if (hospital != null) {
            // The Procedure is constructed only after the hospital is found. An unknown hospital
            // ID therefore creates no Procedure and uses up no value from its ID counter.
            hospital.getProcedures().add(new Procedure(name, description, isElective, cost));
            System.out.println("Procedure added to " + hospital.getName());
        } else {
            System.out.println("Hospital not found.");
        }
    }

    /**
     * Scans facilities in insertion order and returns the first Hospital whose getId matches. A
     * Clinic with that ID is skipped, and null signals no match.
     */
    public static Hospital findHospitalById(int id) {
        for (MedicalFacility facility : healthService.getFacilities()) {
            if (facility instanceof Hospital && facility.getId() == id) {
                return (Hospital) facility;
            }
        }
        return null;
    }

    /**
     * Prints each patient via its toString but each facility by name only, so facility IDs are not
     * shown in this listing.
     */
    public static void listObjects() {
        System.out.println("\nPatients: ");
        for (Patient patient : healthService.getPatients()) {
            System.out.println(patient);
        }

        System.out.println("\nMedical Facilities: ");
        for (MedicalFacility facility : healthService.getFacilities()) {
            System.out.println(facility.getName());
        }
    }

    /**
     * Removes every patient whose ID matches, working through the live list returned by
     * getPatients.
     */
    public static void deleteObject() {
        System.out.println("Enter patient ID to delete: ");
        int patientId = scanner.nextInt();
        healthService.getPatients().removeIf(p -> p.getId() == patientId);
        System.out.println("Patient deleted.");
    }

    /**
     * Asks for a facility ID only after the patient is found. Whether the visit succeeds is
     * decided by the facility's visit method, whose boolean result is printed.
     */
    public static void visitFacility() {
        System.out.println("Enter patient ID to visit facility: ");
        int patientId = scanner.nextInt();
        Patient patient = findPatientById(patientId);

        if (patient != null) {
            System.out.println("Select facility ID to visit: ");
            int facilityId = scanner.nextInt();
            MedicalFacility facility = findFacilityById(facilityId);

            if (facility != null) {
                boolean visited = facility.visit(patient);
                System.out.println(visited ? "Patient visited facility" : "Patient could not visit facility");
            }
        } else {
            System.out.println("Patient not found.");
        }
    }

    /**
     * Linear search in list order that returns the first patient with the ID, or null, which
     * callers check before use.
     */
    public static Patient findPatientById(int id) {
        for (Patient patient : healthService.getPatients()) {
            if (patient.getId() == id) {
                return patient;
            }
        }
        return null;
    }

    /**
     * Unlike findHospitalById, this matches any facility type with the given ID.
     */
    public static MedicalFacility findFacilityById(int id) {
        for (MedicalFacility facility : healthService.getFacilities()) {
            if (facility.getId() == id) {
                return facility;
            }
        }
        return null;
    }

    /**
     * Works from the facility the patient is currently in, as reported by getCurrentFacility, and
     * returns early if there is none.
     */
    public static void operate() {
        System.out.println("Enter patient ID to perform procedure: ");
        int patientId = scanner.nextInt();
        Patient patient = findPatientById(patientId);

        if (patient == null) {
            System.out.println("Patient not found.");
            return;
        }

        MedicalFacility currentFacility = patient.getCurrentFacility();
        if (currentFacility == null) {
            System.out.println("Patient is not in a medical facility.");
            return;
        }

        // Display available procedures at the facility (only for hospitals)
        System.out.println("Select procedure ID from available procedures: ");
        // Only hospitals carry procedures. For any other facility the prompt above is followed by
        // a no-procedures message, and no ID is read.
        if (currentFacility instanceof Hospital) {
            Hospital hospital = (Hospital) currentFacility;
            List<Procedure> procedures = hospital.getProcedures();
            for (Procedure procedure : procedures) {
                System.out.println(procedure.getId() + ". " + procedure.getName() + " - " + procedure.getDescription());
            }

            // The ID entered is the global one from Procedure's counter, not a position in this
            // list. For example, if procedures 1 and 2 went to another hospital, this hospital's
            // first procedure is listed as 3.
            int procedureId = scanner.nextInt();
            Procedure selectedProcedure = findProcedureById(hospital, procedureId);
            if (selectedProcedure != null) {
                // The amount depends on the procedure and the patient's private flag. It is only
                // printed, and nothing about the procedure is recorded.
                double cost = selectedProcedure.calculateCost(patient);
                System.out.println("Procedure " + selectedProcedure.getName() + " performed. Cost: " + cost);
            } else {
                System.out.println("Procedure not found.");
            }
        } else {
            System.out.println("No procedures available at this facility.");
        }
    }

    /**
     * Searches only the given hospital's procedures, so an ID that belongs to another hospital
     * yields null.
     */
    public static Procedure findProcedureById(Hospital hospital, int id) {
        for (Procedure procedure : hospital.getProcedures()) {
            if (procedure.getId() == id) {
                return procedure;
            }
        }
        return null;
    }
}
