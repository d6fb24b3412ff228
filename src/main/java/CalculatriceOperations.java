/*
Interface Calculatrice
Contient les définitions des 2 méthodes
addition(float Nb1, float Nb2) et
division(float Nb1, float Nb2) throws DivisionParZero
*/



public interface CalculatriceOperations   {
	//Opération d'addition
	public float addition(float Nb1, float Nb2);
	//Opération de division
	public float division(float Nb1, float Nb2) throws DivisionParZero;
} // interface CalculatriceOperations
