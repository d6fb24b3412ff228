/**
 * Cette classe est la plus importante puisqu'elle correspond à l'implentation
 * de la servant de notre serveur.
 * 
 * Servant correspond à l'implémentation de l'ensemble des méthodes
 * accessibles par le biais de l'interface Calculator.
 * 
 */
public class CalculatorImpl extends CalculatorPOA {

  
/**
 * Méthode addition
 * Entrées : nb1, nb2 --> floats
 * Sorties : addition --> float
 */

  public float add(float nb1, float nb2) {
    System.out.println("Addition = " + nb1+ " + " + nb2);
    // Float sum. Results beyond the float range give Infinity rather than an error.
    return (nb1+nb2);
  }

/**
 * Méthode division
 * Entrées : nb1, nb2 --> floats
 * Sorties : division --> float
 * Throws division by zero if divisor is zero
 */

  
  public float div(float nb1, float nb2) throws DivisionParZero{
    System.out.println("Division = " + nb1 + " / " + nb2);
    // True for both 0.0 and -0.0, so 1 / -0.0 throws instead of giving -Infinity. A NaN divisor
    // passes and yields NaN.
    if(nb2 == 0)
      throw new DivisionParZero(nb1,nb2);
    return (nb1/nb2);
  }

}
