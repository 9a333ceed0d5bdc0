package hospital;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ProcedureTest {

    @Test
    void costDependsOnPatientAndElective() {
        Patient privatePatient = new Patient("Ann", true);
        Patient publicPatient = new Patient("Bob", false);
        Procedure elective = new Procedure("Scan", "Head scan", true);
        Procedure needed = new Procedure("Set arm", "Cast fitting", false);

        assertEquals(2000.0, elective.calculateCost(privatePatient));
        assertEquals(1000.0, needed.calculateCost(privatePatient));
        // Public patients pay the cost field, never set, so 0.0 for elective too.
        assertEquals(elective.getCost(), elective.calculateCost(publicPatient));
        assertEquals(0.0, needed.calculateCost(publicPatient));
    }
}
