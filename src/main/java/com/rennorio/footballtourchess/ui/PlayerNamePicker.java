/*
 * Picks a random player name that is not already in a given list. randomName flips a fair coin and
 * passes the same used-name list to one of two pickers. Each picker builds a fresh list from its
 * own fixed name array, strips every name found in the used list, and returns a uniformly chosen
 * survivor. No state is kept between calls, so callers must add each returned name to the used
 * list themselves to avoid repeats.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Collections;

public class PlayerNamePicker 
{
	public static String randomGirlName(ArrayList<String> usedNames)
	{
		// The array is rebuilt on every call; its order does not affect the result because the
		// pick is random.
		String[] names = { "Aadhya", "Abigail", "Abril", "Addison", "Agustina", "Airi", "Akari", "Alanis", "Alexandra",
				"Alexis", "Alice", "Allison", "Alma", "Amanda", "Amber", "Amelia", "Amy", "Ananya", "Angela",
				"Angeline", "Anita", "Anna", "Anya", "Aoi", "Aria", "Ariana", "Ashley", "Aubrey", "Aurora", "Ava",
				"Avery", "Avril", "Aya", "Ayaka", "Ayane", "Barbara", "Bella", "Beth", "Bethany", "Brenda", "Brianna",
				"Brielle", "Brooklyn", "Cameron", "Camila", "Carlota", "Carla", "Catalina", "Charlie", "Charlotte",
				"Catherine", "Celine", "Chloe", "Clara", "Colby", "Christina", "Cindy", "Daisy", "Daniela", "Diana",
				"Dorothy", "Dung", "Eden", "Eleanor", "Elise", "Eliza", "Elizabeth", "Ella", "Elena", "Ellie", "Emily",
				"Emma", "Erin", "Esme", "Esther", "Evelyn", "Evie", "Faith", "Fatemeh", "Fatima", "Fernanda", "Fiona",
				"Florence", "Francesca", "Freya", "Fuka", "Gabriella", "Genesis", "Georgia", "Grace", "Hadley",
				"Hannah", "Harper", "Haruka", "Heather", "Heidi", "Himari", "Hina", "Hinata", "Hiyori", "Hoa", "Holly",
				"Ichika", "Imogen", "Iris", "Isabel", "Isabella", "Isidora", "Isla", "Ivy", "Jane", "Janet", "Jasmine",
				"Jenna", "Jennifer", "Jenny", "Jessica", "Jojo", "Josie", "Julia", "Kate", "Katy", "Kayla", "Kelly",
				"Koharu", "Kokona", "Kristin", "Lana", "Laura", "Layla", "Lea", "Leah", "Lillian", "Lily", "Linda",
				"Linh", "London", "Louise", "Luciana", "Lucy", "Lydia", "Lindsay", "Madison", "Maggie", "Maisie", 
				"Margaret", "Mao", "Manuela", "Maria", "Marie", "Marilyn", "Marina", "Martina", "Mary", "Maryam",
				"Matilda", "Maya", "Megan", "Mei", "Melanie", "Mia", "Millie", "Mio", "Michelle", "Misaki", "Momoka",
				"Molly", "Nanami", "Nancy", "Naomi", "Natalia", "Nhung", "Nicole", "Noa", "Nora", "Nur", "Olivia",
				"Paige", "Paisley", "Patricia", "Petra", "Phoebe", "Poppy", "Qiong", "Rachel", "Ramona", "Rebecca",
				"Reina", "Riko", "Rio", "Rimas", "Rin", "Risa", "Rosalie", "Rosie", "Ruby", "Sadie", "Saki", "Sakura",
				"Samantha", "Sandra", "Sarah", "Scarlett", "Serena", "Serenity", "Sharon", "Shawty", "Sienna", "Sofia",
				"Sophia", "Stacey", "Stefy", "Stephanie", "Summer", "Susan", "Taylor", "Tianna", "Tracy", "Trang", 
				"Valentina", "Valeria", "Vanessa", "Victoria", "Wendy", "Ximena", "Xian", "Xiaomei", "Xiaoyan",
				"Violet", "Willow", "Ying", "Yui", "Yuina", "Yuka", "Yume", "Yuna", "Zara", "Zoe", "Zoey" };
		
		// A fresh ArrayList gives a mutable copy, so removals never touch the array and never
		// persist between calls.
		ArrayList<String> availableNames = new ArrayList<String>();
		Collections.addAll(availableNames, names);
		
		// Remove used names from list
		for (String s : usedNames)
		{
			// remove(Object) uses equals, so matching is exact and case-sensitive. It deletes one
			// occurrence, and a used name absent from this list, such as one from the other array,
			// is ignored.
			availableNames.remove(s);
		}
		
		// MathUtils.random(n) returns an int from 0 to n inclusive, so passing size() - 1 covers
		// every index. For example, with three names left, random(2) yields 0, 1 or 2 with equal
		// chance. If every name has been used, the list is empty, n is -1, and the call ends in
		// Random.nextInt(0), which throws IllegalArgumentException.
		return availableNames.get(MathUtils.random(availableNames.size() - 1));
	}
	
	public static String randomBoyName(ArrayList<String> usedNames)
	{
		// This is the same procedure as randomGirlName over a separate array; a used list holding
		// names from both arrays works with either method.
		String[] names = { "Aaron", "Adam", "Adrian", "Ahmed", "Aiden", "Alejandro", "Alessandro", "Alex", "Alexander",
							"Alfie", "Ali", "Alonso", "Alvaro", "Ander", "Andrea", "Andrei", "Amir", "Andrew", "Angel", 
							"Anthony", "Antonio", "Archie", "Ariel", "Armaan", "Arsene", "Arthur", "Aryan", "Agustin", 
							"Bautista", "Ben", "Benjamin", "Bentley", "Bernardo", "Billy", "Blake", "Bob", "Braxton", 
							"Brayden", "Brock", "Bruno", "Calum", "Carl", "Carlos", "Carter", "Cesar", "Charles", "Cheng", 
							"Chris", "Clarence", "Colton", "Connor", "Conor", "Christopher", "Clark", "Claudio", "Damien", 
							"Daniel", "Danilo", "Darren", "David", "Dean", "Dejan", "Deryck", "Deven", "Diego", "Dimitar", 
							"Dmitry", "Dominik", "Donald", "Dustin", "Dylan", "Easton", "Edward", "Edwin", "Elijah", 
							"Elliot", "Emmanuel", "Enzo", "Eric", "Ethan", "Evens", "Ezekiel", "Fabian", "Felipe", "Felix",
							"Feng", "Francesco", "Francisco", "Finley", "Finn", "Flavio", "Fran", "Frankie", "Freddie",
							"Frederik", "Gabriel", "Gary", "George", "Glenn", "Harrison", "Harry", "Haruto", "Harvey",
							"Hector", "Henry", "Hiroto", "Hudson", "Hugo", "Hunter", "Hussain", "Ian", "Ibrahim", "Igor",
							"Iker", "Isaac", "Ishaan", "Ivan", "Jack", "Jackson", "Jacob", "Jake", "James", "Jameson", 
							"Javier", "Jayden", "Jeremiah", "Jeronimo", "Jerry", "Jesus", "Jian", "Joaquin", "Joel", 
							"John", "Jon", "Jonas", "Jonathan", "Jorge", "Jose", "Joseph", "Josiah", "Joshua", "Juan",
							"Justin", "Kevin", "Konstantinos", "Kristian", "Lars", "Laurent", "Lee", "Leo", "Leonardo",
							"Levi", "Lewis", "Liam", "Liang", "Lincoln", "Logan", "Long", "Lorenzo", "Louis", "Lucas", 
							"Luis", "Luka", "Luke", "Malik", "Mahmoud", "Manuel", "Marc", "Mario", "Mark", "Marcelo", 
							"Markel", "Marko", "Markus", "Martin", "Mason", "Mateo", "Matheus", "Mathieu", "Matias",
							"Matteo", "Mattia", "Matthew", "Matyas", "Max", "Maxim", "Maximiliano", "Mesut", "Michael",
							"Miguel", "Mikel", "Mikhail", "Minato", "Minh", "Miroslav", "Mohamed", "Moshe", "Mustafa", 
							"Nam", "Nathan", "Neil", "Nick", "Nicolas", "Nikolay", "Noah", "Noam", "Oliver", "Orlando",
							"Oscar", "Owen", "Pablo", "Paul", "Pedro", "Peter", "Peterson", "Philip", "Pierre", "Quang",
							"Rafael", "Ramon", "Randall", "Randy", "Raymond", "Ricardo", "Richard", "Riley", "Robert", 
							"Robin", "Rodrigo", "Rohan", "Roman", "Ronnie", "Ryan", "Said", "Sam", "Samuel", "Santiago", 
							"Santino", "Scott", "Sean", "Sebastian", "Serge", "Sergei", "Shane", "Shota", "Somchai", 
							"Stanley", "Stefan", "Stephen", "Steve", "Stevenson", "Stuart", "Thanh", "Theodore", "Thiago", 
							"Thomas", "Tobias", "Toby", "Tom", "Tomas", "Tommy", "Tony", "Trung", "Tyler", "Tyson", 
							"Vicente", "Victor", "Vince", "Vladislav", "Will", "William", "Wilson", "Wojciech", "Wyatt", 
							"Yaya", "Yong", "Yusuf", "Yuuto", "Zachary" };
		
		ArrayList<String> availableNames = new ArrayList<String>();
		Collections.addAll(availableNames, names);
		
		// Remove used names from list
		for (String s : usedNames)
		{
			availableNames.remove(s);
		}
		
		// Because only names from this array are removed, a used list made up of girl names never
		// empties this pool.
		return availableNames.get(MathUtils.random(availableNames.size() - 1));
	}
	
	public static String randomName(ArrayList<String> usedNames)
	{
		// Choose gender
		boolean male = MathUtils.randomBoolean();
		
		// Based on gender, choose name
		if (male)
		{
			// The same usedNames list goes to either picker unchanged, and neither picker adds the
			// returned name to it.
			return randomBoyName(usedNames);
		}
		else
		{
			return randomGirlName(usedNames);
		}
	}
}
