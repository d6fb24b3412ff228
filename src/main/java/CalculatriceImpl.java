/**
 * Cette classe est la plus importante puisqu'elle correspond à l'implentation
 * de la servant de notre serveur.
 * 
 * Servant correspond à l'implémentation de l'ensemble des méthodes
 * accessibles par le biais de l'interface Calculatrice.
 * 
 */
public class CalculatriceImpl extends CalculatricePOA {

  
/**
 * Méthode addition
 * Entrées : nb1, nb2 --> floats
 * Sorties : addition --> float
 */

  public float addition(float nb1, float nb2) {
    System.out.println("Addition = " + nb1+ " + " + nb2);
    // Float sum. Overflow gives Infinity rather than an error.
    return (nb1+nb2);
  }

/**
 * Méthode division
 * Entrées : nb1, nb2 --> floats
 * Sorties : division --> float
 */

  
  public float division(float nb1, float nb2) throws DivisionParZero{
    System.out.println("Division = " + nb1 + " / " + nb2);
    // True for 0.0 and -0.0, so both throw DivisionParZero. A NaN divisor passes and yields NaN.
    if(nb2 == 0)
      throw new DivisionParZero(nb1,nb2);
    return (nb1/nb2);
  }
}
