/*
 * Checks Procedure cost for every pairing of private or public patient with elective or
 * non-elective procedure, expecting private patients to pay flat amounts and public ones the base
 * cost or nothing.
 */
package hospital;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ProcedureTest {

    @Test
    void costDependsOnPatientAndElective() {
        Patient privatePatient = new Patient("Ann", true);
        Patient publicPatient = new Patient("Bob", false);
        Procedure elective = new Procedure("Scan", "Head scan", true, 350.5);
        Procedure needed = new Procedure("Set arm", "Cast fitting", false, 80.0);

        // Both base costs differ from 2000 and 1000, so the private amounts can't come from the
        // base.
        assertEquals(2000.0, elective.calculateCost(privatePatient));
        assertEquals(1000.0, needed.calculateCost(privatePatient));
        assertEquals(350.5, elective.calculateCost(publicPatient));
        assertEquals(0.0, needed.calculateCost(publicPatient));
    }
}
