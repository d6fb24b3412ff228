/**
 * Exception DivisionParZero : levee par division() et div() quand le
 * diviseur est nul. op1 et op2 sont les deux operandes de la division.
 */
public final class DivisionParZero extends org.omg.CORBA.UserException
{
  public float op1 = (float)0;
  public float op2 = (float)0;

  public DivisionParZero ()
  {
    super(DivisionParZeroHelper.id());
  }

  public DivisionParZero (float _op1, float _op2)
  {
    super(DivisionParZeroHelper.id());
    op1 = _op1;
    op2 = _op2;
  }
} // class DivisionParZero
