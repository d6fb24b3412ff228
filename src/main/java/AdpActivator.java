import org.omg.CORBA.Policy;
import org.omg.PortableServer.AdapterActivatorPOA;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

/**
 * Cette classe est un POA activator qui permet de créer un nouveau POA
 * persistant et d'activer un servant sur celui-ci. Le servant activé sur ce POA
 * est un objet de type CalculatriceImpl.
 * 
 */

public class AdpActivator extends AdapterActivatorPOA {
  public boolean unknown_adapter(POA parent, String name)
  {
    POA child = null;
    System.out.println("I am the AdapterActivator called by POA "+parent.the_name()+" to create "+name);

    // définition de la policy persistent
    Policy[] policies = new Policy[2];
    // The lifespan and id assignment policies are set (the servant gets its own id below), so the
    // child POA keeps the default value for every other policy.
    policies[0] = _default_POA().create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
    policies[1] = _default_POA().create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);

    try {
      // If creation throws, child stays null, so the early return must come before child is used
      // below.
      child = parent.create_POA(name, 
          parent.the_POAManager(),
          policies);
    } catch (Exception e) { 
      e.printStackTrace();
      // Returning false tells the parent POA that the adapter could not be created.
      return false;
    }

    // affecte le même activator aux autres POAs
    child.the_activator(parent.the_activator());

    // si le POA a pour nom "secondPOA", cela signifie que celui-ci vient
    // d'etre créé
    if(name.equals("secondPOA")) {
      // Création local du servant et affectation à ce POA qui a
      // un nom explicite
      System.out.println("Creates the Servant");
      CalculatriceImpl servant = new CalculatriceImpl();
      // A client must present exactly these bytes as the object id to reach this servant.
      byte[] id = "myObject".getBytes();

      // Activation du servant sur le POA
      try {
        child.activate_object_with_id(id, servant);
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }

    // renvoie vrai
    return true;
  }
}
