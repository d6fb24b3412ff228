/**
 * Interface Calculator definition.
 * 
 */
public interface CalculatorOperations
{
    /**
     * Shared by servant and stub. div declares DivisionParZero as its only user exception.
     */
    float add(float nb1, float nb2);
    float div(float nb1, float nb2) throws DivisionParZero;
} // interface CalculatorOperations
