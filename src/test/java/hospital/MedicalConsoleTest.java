/*
 * Drives the console program end to end: each test scripts menu inputs, runs them and checks the
 * printed text, so a fresh JVM resets the static id counters and the first patient and facility
 * are id 1.
 */
package hospital;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/**
 * Each test starts the program in its own JVM, types lines into its menu and reads what it prints.
 */
class MedicalConsoleTest {

    /**
     * All input is written and the stream closed before reading, so the program meets end of input
     * after the last line.
     */
    private static String run(String... lines) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Reuses the test classpath so the main classes load, and merges stderr so an exception
        // shows up in the checked output.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "hospital.MedicalConsole").redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Output is read fully before waiting, so a full output pipe can't stall the child while
        // this waits.
        process.waitFor();
        return output;
    }

    @Test
    void menuRejectsUnknownChoiceAndQuits() throws Exception {
        // Unknown choice 9, then 6 to quit; the menu header prints once per loop, so twice in all.
        String output = run("9", "6");
        assertTrue(output.contains("Invalid choice."));
        // A limit of -1 keeps trailing empty pieces, so pieces minus one counts occurrences even
        // when the text ends with one.
        assertEquals(2, output.split("---- Health Service Menu ----", -1).length - 1);
        assertTrue(output.endsWith("Exiting the program.\n"));
    }

    @Test
    void addPatientPrintsItWithItsId() throws Exception {
        assertTrue(run("1", "1", "Ann Lee", "true", "6")
                .contains("Patient added: Patient{id=1, name='Ann Lee', isPrivate=true}"));
    }

    @Test
    void addHospital() throws Exception {
        assertTrue(run("1", "2", "General", "0.5", "6").contains("Hospital added: General"));
    }

    @Test
    void addClinic() throws Exception {
        assertTrue(run("1", "3", "Corner", "50", "10", "6").contains("Clinic added: Corner"));
    }

    @Test
    void listShowsPatientsAndFacilityNames() throws Exception {
        String output = run("1", "1", "Ann", "false", "1", "2", "General", "1", "1", "3", "Corner", "50", "10",
                "2", "6");
        assertTrue(output.contains("Patients: \nPatient{id=1, name='Ann', isPrivate=false}\n"));
        assertTrue(output.contains("Medical Facilities: \nGeneral\nCorner\n"));
    }

    @Test
    void deletedPatientIsGoneFromTheList() throws Exception {
        String output = run("1", "1", "Ann", "false", "1", "1", "Bob", "true", "3", "1", "2", "6");
        assertTrue(output.contains("Patient deleted."));
        // Cut from the final listing onward, since the earlier "Patient added" echoes also contain
        // name='Ann'.
        String list = output.substring(output.lastIndexOf("Patients: "));
        assertFalse(list.contains("name='Ann'"));
        assertTrue(list.contains("name='Bob'"));
    }

    @Test
    void visitFollowsEachFacilityRule() throws Exception {
        // Never admits with probability 0 (id 1), Always with 1 (id 2), Corner is the clinic (id
        // 3); Ann visits each, then facility 9 does not exist.
        String output = run("1", "2", "Never", "0", "1", "2", "Always", "1", "1", "3", "Corner", "50", "10",
                "1", "1", "Ann", "false", "4", "1", "1", "4", "1", "2", "4", "1", "3", "4", "9", "6");
        assertTrue(output.contains("Patient could not visit facility"));
        // Expects exactly two admissions: Always and Corner.
        assertEquals(2, output.split("Patient visited facility", -1).length - 1);
        assertTrue(output.contains("Patient not found."));
    }

    @Test
    void operateNeedsAHospitalWhereThePatientIs() throws Exception {
        // Ann operates before any visit, then visits the clinic Corner (id 1) and tries again,
        // where no procedures are offered.
        String output = run("1", "3", "Corner", "50", "10", "1", "1", "Ann", "false",
                "5", "1", "4", "1", "1", "5", "1", "6");
        assertTrue(output.contains("Patient is not in a medical facility."));
        assertTrue(output.contains("No procedures available at this facility."));
    }

    @Test
    void addedProcedureCanBeOperated() throws Exception {
        // General is hospital 1 (always admits), Corner clinic 2; Scan goes to 1 while Other
        // targets the clinic and fails; private Ann and public Bob each visit 1 and operate Scan,
        // Ann also asking for missing procedure 7.
        String output = run("1", "2", "General", "1", "1", "3", "Corner", "50", "10",
                "1", "4", "Scan", "Head scan", "true", "350.5", "1",
                "1", "4", "Other", "Elsewhere", "true", "10", "2",
                "1", "1", "Ann", "true", "4", "1", "1", "5", "1", "1", "5", "1", "7",
                "1", "1", "Bob", "false", "4", "2", "1", "5", "2", "1", "6");
        assertTrue(output.contains("Procedure added to General"));
        assertTrue(output.contains("Hospital not found."));
        assertTrue(output.contains("1. Scan - Head scan"));
        // Private elective costs 2000 whatever the base cost, while public Bob pays the base
        // 350.5.
        assertTrue(output.contains("Procedure Scan performed. Cost: 2000.0"));
        assertTrue(output.contains("Procedure Scan performed. Cost: 350.5"));
        assertTrue(output.contains("Procedure not found."));
    }
}
