import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface Calculator definition.
 * 
 */
public interface Calculator extends CalculatorOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface Calculator
