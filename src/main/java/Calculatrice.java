/*
 * Declares the Calculatrice remote interface type from its operations.
 */
import org.omg.CORBA.portable.IDLEntity;

public interface Calculatrice
	extends CalculatriceOperations, org.omg.CORBA.Object, IDLEntity {
}
