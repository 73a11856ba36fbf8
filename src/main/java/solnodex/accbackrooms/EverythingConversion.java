/*
 * Translates a space-separated command into a compact encoded form. Run splits the command on
 * single spaces and matches the first word against six command keywords. It writes a marker token
 * for that command, then converts each following argument by its position with Text, Number,
 * Coords or Bool. Each converter substitutes one character at a time through the parallel tables
 * below. MinecraftConversion holds the same tables and reverses the mapping, so the two files must
 * change together.
 */
package solnodex.accbackrooms;

import java.util.Arrays;

public class EverythingConversion
{
	/**
	 * The character at index i of minText is written as evText[i]; for example "s" (index 19)
	 * becomes "\"" and "9" (index 35) becomes "o". All evText entries differ, which is what lets
	 * MinecraftConversion decode each one back to a single character.
	 */
	public static String[] evText = {	"!","'","#","·","3","$","%","&","8","/",
										"(",")",",","¬","=","9","0","1","4","\"",
										"5","7","~","2","@","6","|","q","w","e",
										"r","t","y","u","i","o","p","º","-","."
									};
	public static String[] minText = {	"a","b","c","d","e","f","g","h","i","j",
										"k","l","m","n","ñ","o","p","q","r","s",
										"t","u","v","w","x","y","z","1","2","3",
										"4","5","6","7","8","9","0","@","_",":"
									};
	/**
	 * evNum and minNum are parallel in the same way: digit "1" maps to "!", "0" maps to "=", the
	 * minus sign to "_" and the decimal point to ":".
	 */
	public static String[] evNum = {	"!","\"","·","$","%","&","/","(",")","=","_",":"};
	public static String[] minNum = {	"1","2","3","4","5","6","7","8","9","0","-","."};
	
	/**
	 * Each branch reads a fixed number of arguments, so a known command with too few words throws
	 * ArrayIndexOutOfBoundsException. Extra words are ignored, and an unknown first word returns
	 * "".
	 */
	public static String Run(String command)
	{
		String[] command_args = command.split(" ");

		String everything = "";
		
		if (command_args[0].equals("setblock"))
		{
			// Trace: "setblock ~1 ~2 ~3 stone" gives "->#", then Coords adds "|x|+! |x|+\" |x|+·",
			// then Text adds "\"59¬3".
			everything = "->#";
			everything += " " + Coords(command_args[1], command_args[2], command_args[3]);
			everything += " " + Text(command_args[4]);
		}

		if (command_args[0].equals("summon"))
		{
			everything = "{|x|}";
			everything += " " + Text(command_args[1]);
			everything += " " + Coords(command_args[2], command_args[3], command_args[4]);
		}
		
		if (command_args[0].equals("noclippable"))
		{
			everything = "->[[]]";
			everything += " " + Coords(command_args[1], command_args[2], command_args[3]);
			everything += " " + Bool(command_args[4]);
			everything += " " + Number(command_args[5]);
		}
		
		if (command_args[0].equals("noclip"))
		{
			everything = "|x|-#>";
			everything += " " + Text(command_args[1]);
		}
		
		if (command_args[0].equals("effect"))
		{
			everything = "o>|x|";
			everything += " " + Text(command_args[1]);
			everything += " " + Text(command_args[2]);
			everything += " " + Text(command_args[3]);
			everything += " " + Number(command_args[4]);
			everything += " " + Number(command_args[5]);
			everything += " " + Bool(command_args[6]);
		}
		
		if (command_args[0].equals("give"))
		{
			everything = "#>|x|";
			everything += " " + Text(command_args[1]);
			everything += " " + Text(command_args[2]);
			everything += " " + Number(command_args[3]);
		}
		
		return everything;
	}	
	
	
	/**
	 * Characters not found in minText are dropped silently, so uppercase letters and most
	 * punctuation vanish from the output. Example: "ab9" becomes "!'o".
	 */
	public static String Text(String value)
	{
		String ret = "";
		for (int i = 0; i < value.length(); i++)
		{
			String character = value.split("")[i];
			if (Arrays.asList(minText).contains(character))
			{
				int index = Arrays.asList(minText).indexOf(character);
				ret += evText[index];
			}
		}
		return ret;
	}
	
	/**
	 * Only the digits, the sign and the decimal point survive; "~" is dropped (Coords writes it as
	 * a prefix), so "~-1.5" becomes "_!:%".
	 */
	public static String Number(String value)
	{
		String ret = "";
		for (int i = 0; i < value.length(); i++)
		{
			String digit = value.split("")[i];
			if (Arrays.asList(minNum).contains(digit))
			{
				int index = Arrays.asList(minNum).indexOf(digit);
				ret += evNum[index];
			}
		}
		return ret;
	}
	
	public static String Coords(String x, String y, String z)
	{
		String nx = Number(x);
		String ny = Number(y);
		String nz = Number(z);
		
		// The relative prefix is kept only when all three coordinates share it. With mixed input
		// such as "~1 2 ~3", every coordinate gets the plain "|x|" marker and the "~" is lost.
		if ((x.startsWith("~")) && (y.startsWith("~")) && (z.startsWith("~")))
		{
			return "|x|+" + nx + " |x|+" + ny + " |x|+" + nz;
		}
		else if ((x.startsWith("^")) && (y.startsWith("^")) && (z.startsWith("^")))
		{
			return "|x|-" + nx + " |x|-" + ny + " |x|-" + nz;
		}
		else
		{
			return "|x|" + nx + " |x|" + ny + " |x|" + nz;
		}
	}
	
	public static String Bool(String value)
	{
		// Only the exact lowercase "true" maps to "->"; "TRUE", "1" or any other text becomes
		// "<-".
		if (value.equals("true"))
		{
			return "->";
		}
		else
		{
			return "<-";
		}
	}
}
