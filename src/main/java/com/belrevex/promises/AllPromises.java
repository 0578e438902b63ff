/*
 * Holds two fixed tables of Bible promises, each a flat array of strings in which a topic heading
 * is followed by the passage text for that topic, so entry k sits at index 2k with its text at
 * 2k+1. One table uses older wording and the other uses NIV wording. The second table keeps the
 * same headings in the same order, so one pair index picks out the same promise in either table.
 * There are no methods; callers in the package read the static arrays directly, and nothing here
 * checks the pairing or keeps the two tables in step.
 */
package com.belrevex.promises;

/**
 * Only carries the two static arrays and has no constructor logic or methods. Any code that walks
 * the tables must step by two and treat the even slot as the heading and the odd slot as the
 * passage. A new promise has to go into both arrays at the same pair position, or every later
 * index stops matching across the tables. The headings are not unique: "ANSWERED PRAYERS" and
 * "ASSURANCE" each appear twice. A lookup by heading must therefore expect more than one match, or
 * else it returns only the first.
 */
public class AllPromises {

	/**
	 * The array length is even, and each heading is an upper-case topic line followed by one
	 * passage string that begins with its own book, chapter and verse reference. For example,
	 * index 6 is "ANSWERED PRAYERS" and index 7 is the text starting "1 John  5:14". Lines joined
	 * with + are compile-time constants, so a passage split across source lines is still a single
	 * element. Passages that cover several verses name the later verses inline, as in "5:6,7 ...
	 * 5:7 ...". The field is neither final nor private, so code in the same package can replace it
	 * or its elements for every reader.
	 */
	static String[] passages = new String[] {
		"ABUNDANT LIFE",
		"John  10:10 The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have " +
				"life, and that they might have it more abundantly.",
		"A CROWN OF LIFE",
		"Revelation  2:10 Fear none of those things which thou shalt suffer: behold, the devil shall cast some of you " +
				"into prison, that ye may be tried; and ye shall have tribulation ten days: be thou faithful unto death, " +
				"and I will give thee a crown of life.",
		"A NEW NAME",
		"Isaiah  62:2 And the Gentiles shall see thy righteousness, and all kings thy glory: and thou shalt be called by " +
				"a new name, which the mouth of the LORD shall name.",
		"ANSWERED PRAYERS",
		"1 John  5:14 And this is the confidence that we have in him, that, if we ask any thing according to his will, he " +
				"heareth us:",
		"ANSWERED PRAYERS",
		"Jeremiah  33:3 Call unto me, and I will answer thee, and shew thee great and mighty things, which thou knowest not.",
		"ASSURANCE",
		"2 Timothy  1:12 For the which cause I also suffer these things: nevertheless I am not ashamed: for I know whom I " +
				"have believed, and am persuaded that he is able to keep that which I have committed unto him against that day.",
		"CLEANSING",
		"John  15:3 Now ye are clean through the word which I have spoken unto you.",
		"CLOTHING",
		"Zechariah  3:4 And he answered and spake unto those that stood before him, saying, Take away the filthy " +
				"garments from him. And unto him he said, Behold, I have caused thine iniquity to pass from thee, and I " +
				"will clothe thee with change of raiment.",
		"COMPANIONSHIP",
		"John  15:15 Henceforth I call you not servants; for the servant knoweth not what his lord doeth: but I have " +
				"called you friends; for all things that I have heard of my Father I have made known unto you.",
		"DELIVERANCE",
		"2 Timothy  4:18 And the Lord shall deliver me from every evil work, and will preserve me unto his heavenly " +
				"kingdom: to whom be glory for ever and ever. Amen.",
		"DIVINE 'SONSHIP'",
		"1 John  3:1 Behold, what manner of love the Father hath bestowed upon us, that we should be called the sons of " +
				"God: therefore the world knoweth us not, because it knew him not.",
		"EVERLASTING LIFE",
		"John  3:16 For God so loved the world, that he gave his only begotten Son, that whosoever believeth " +
				"in him should not perish, but have everlasting life.",
		"FELLOWSHIP OF CHRIST",
		"Matthew  18:20 For where two or three are gathered together in my name, there am I in the midst of them.",
		"FRUITFULNESS",
		"John  15:5   I am the vine, ye are the branches: He that abideth in me, and I in him, the same bringeth forth " +
				"much fruit: for without me ye can do nothing.",
		"GLORY AFTER DEATH",
		"Matthew  13:43 Then shall the righteous shine forth as the sun in the kingdom of their Father. Who hath ears " +
				"to hear, let him hear.",
		"GOD'S PROTECTING CARE",
		"1 Peter  5:6,7 Humble yourselves therefore under the mighty hand of God, that he may exalt you in due time: " +
				"5:7 Casting all your care upon him; for he careth for you.",
		"STRENGTH",
		"Philippians  4:13 I can do all things through Christ which strengtheneth me.",
		"HOPE",
		"Hebrews  6:18 That by two immutable things, in which it was impossible for God to lie, we might have a " +
				"strong consolation, who have fled for refuge to lay hold upon the hope set before us:",
		"JOY",
		"Isaiah  35:10 And the ransomed of the LORD shall return, and come to Zion with songs and everlasting " +
				"joy upon their heads: they shall obtain joy and gladness, and sorrow and sighing shall flee away.",
		"GUIDANCE",
		"Isaiah  42:16 And I will bring the blind by a way that they knew not; I will lead them in paths " +
				"that they have not known: I will make darkness light before them, and crooked things straight. " +
				"These things will I do unto them, and not forsake them.",
		"INHERITANCE",
		"1 Peter  1:3,4 Blessed be the God and Father of our Lord Jesus Christ, which according to his abundant " +
				"mercy hath begotten us again unto a lively hope by the resurrection of Jesus Christ from the dead, " +
				"1 Peter  1:4 To an inheritance incorruptible, and undefiled, and that fadeth not away, reserved in heaven for you,",
		"KNOWLEDGE",
		"Jeremiah  24:7 And I will give them an heart to know me, that I am the LORD: and they shall be my people, " +
				"and I will be their God: for they shall return unto me with their whole heart.",
		"LIBERTY",
		"Romans  8:2 For the law of the Spirit of life in Christ Jesus hath made me free from the law of sin and death.",
		"PEACE",
		"John  14:27 Peace I leave with you, my peace I give unto you: not as the world giveth, give I unto you. " +
					"Let not your heart be troubled, neither let it be afraid.",
		"POWER FOR SERVICE",
		"John  14:12 Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; " +
					"and greater works than these shall he do; because I go unto my Father. ",
		"RENEWAL",
		"Titus  3:5 Not by works of righteousness which we have done, but according to his mercy he saved us, " +
					"by the washing of regeneration, and renewing of the Holy Ghost;",
		"REST",
		"Hebrews  4:9 There remaineth therefore a rest to the people of God.",
		"RESTORATION",
		"Isaiah  57:18 I have seen his ways, and will heal him: I will lead him also, " +
					"and restore comforts unto him and to his mourners.",
		"RESURRECTION",
		"Romans  8:11 But if the Spirit of him that raised up Jesus from the dead dwell in you, " +
					"he that raised up Christ from the dead shall also quicken your mortal bodies by his Spirit " +
					"that dwelleth in you.",
		"REWARDS",
		"Matthew  10:42 And whosoever shall give to drink unto one of these little ones a cup " +
					"of cold water only in the name of a disciple, verily I say unto you, " +
					"he shall in no wise lose his reward.",
		"SPIRITUAL TREASURES",
		"Matthew  6:20 But lay up for yourselves treasures in heaven, " +
					"where neither moth nor rust doth corrupt, and where " +
					"thieves do not break through nor steal:",
		"FORGIVENESS",
		"1 John  1:9 If we confess our sins, he is faithful and just to forgive us our sins, " +
					"and to cleanse us from all unrighteousness.",
		"SPIRITUAL FULLNESS",
		"John  6:35 And Jesus said unto them, I am the bread of life: " +
			"he that cometh to me shall never hunger; " +
			"and he that believeth on me shall never thirst.",
		"GROWTH",
		"Ephesians  4:11-15 And he gave some, apostles; and some, prophets; and some, " +
					"evangelists; and some, pastors and teachers;  4:12 For the perfecting of the " +
					"saints, for the work of the ministry, for the edifying of the body of Christ: " +
					"4:13 Till we all come in the unity of the faith, and of the knowledge of the " +
					"Son of God, unto a perfect man, unto the measure of the stature of the fulness of Christ: " +
					"4:14 That we henceforth be no more children, tossed to " +
					"and fro, and carried about with every wind of doctrine, by the sleight of men, and cunning " +
					"craftiness, whereby they lie in wait to deceive;  4:15 But speaking the truth in love, may " +
					"grow up into him in all things, which is the head, even Christ:",
		"TEMPORAL BLESSINGS",
		"Matthew  6:33 But seek ye first the kingdom of God, and his righteousness; " +
					"and all these things shall be added unto you.",
		"UNDERSTANDING",
		"Psalms  119:104 Through thy precepts I get understanding: " +
					"therefore I hate every false way.",
		"VICTORY",
		"1 John  5:4 For whatsoever is born of God overcometh the world: and this is " +
					"the victory that overcometh the world, even our faith.",
		"WISDOM",
		"James  1:5 If any of you lack wisdom, let him ask of God, that giveth to all men " +
					"liberally, and upbraideth not; and it shall be given him.",
		"THE GIFT OF THE HOLY GHOST",
		"Acts  2:38 Then Peter said unto them, Repent, and be baptized every one of you in " +
					"the name of Jesus Christ for the remission of sins, and ye shall receive the " +
					"gift of the Holy Ghost.",
		"POSSIBLE IMPOSSIBILITIES",
		"Mark  10:27 And Jesus looking upon them saith, " +
					"With men it is impossible, but not with God: for with God all things are possible.",
		"DELIVERANCE FROM ENEMIES",
		"Luke  1:74,75 That he would grant unto us, that we being delivered out of the hand of " +
					"our enemies might serve him without fear, 1:75 In holiness and righteousness before him, " +
					"all the days of our life.",
		"PRESERVATION",
		"Luke  9:56 For the Son of man is not come to destroy men's lives, but to save them. " +
					"And they went to another village.",
		"PERSONAL RESPONSIBLITY",
		"Luke  12:48 But he that knew not, and did commit things worthy of stripes, shall be " +
					"beaten with few stripes. For unto whomsoever much is given, of him shall be much " +
					"required: and to whom men have committed much, of him they will ask the more.",
		"A HEAVENLY HOME",
		"John  14:2,3 In my Father's house are many mansions: if it were not so, I would have " +
					"told you. I go to prepare a place for you.  14:3 And if I go and prepare a place " +
					"for you, I will come again, and receive you unto myself; that where I am, " +
					"there ye may be also.",
		"SALVATION",
		"Matthew  1:21 And she shall bring forth a son, and thou shalt call his name JESUS: " +
					"for he shall save his people from their sins.",
		"BLESSING FOR PERSECTUION",
		"Matthew  5:11 Blessed are ye, when men shall revile you, and persecute you, and " +
					"shall say all manner of evil against you falsely, for my sake.",
		"GOOD THINGS",
		"Matthew  7:11 If ye then, being evil, know how to give good gifts unto your children, " +
				"how much more shall your Father which is in heaven give good things to them that ask him?",
		"PROPHET'S REWARD",
		"Matthew  10:41 He that receiveth a prophet in the name of a prophet shall receive a " +
				"prophet's reward; and he that receiveth a righteous man in the name of a righteous " +
				"man shall receive a righteous man's reward.",
		"A VICTORIOUS CHURCH",
		"Matthew  16:18 And I say also unto thee, That thou art Peter, and upon this rock " +
				"I will build my church; and the gates of hell shall not prevail against it.",
		"ASSURANCE",
		"John  6:37 All that the Father giveth me shall come to me; " +
				"and him that cometh to me I will in no wise cast out.",
		"THE MYSTERY OF THE INDWELLING CHRIST",
		"Colossians  1:27 To whom God would make known what is the riches of the glory " +
				"of this mystery among the Gentiles; which is Christ in you, the hope of glory:",
		"FREEDOM",
		"John  8:32 And ye shall know the truth, and the truth shall make you free.",
		"HONOUR",
		"John  12:26 If any man serve me, let him follow me; and where I am, " +
				"there shall also my servant be: if any man serve me, him will my Father honour.",
		"LOVE OF GOD",
		"John  14:21 He that hath my commandments, and keepeth them, he it is that loveth me: " +
				"and he that loveth me shall be loved of my Father, and I will love him, and will manifest myself to him.",
		"GUIDE INTO ALL TRUTH",
		"John  16:13 Howbeit when he, the Spirit of truth, is come, he will guide you into all " +
				"truth: for he shall not speak of himself; but whatsoever he shall hear, " +
				"that shall he speak: and he will shew you things to come.",
		"NEARNESS OF GOD",
		"Acts  17:27 That they should seek the Lord, if haply they might feel after him, " +
				"and find him, though he be not far from every one of us:",
		"EDIFICATION",
		"Acts  20:32 And now, brethren, I commend you to God, and to the word of his grace, which is able to build you up, " +
				"and to give you an inheritance among all them which are sanctified.",
		"GLORY AND HONOUR",
		"Romans  2:10,11 But glory, honour, and peace, to every man that worketh good," +
				" to the Jew first, and also to the Gentile: " +
				"Romans   2:11 For there is no respect of persons with God.",
		"ABUNDANT GRACE",
		"Romans  5:20 Moreover the law entered, that the offence might abound." +
				" But where sin abounded, grace did much more abound:",
		"NEWNESS OF LIFE",
		"Romans  6:5 For if we have been planted together in the likeness of his death, " +
					"we shall be also in the likeness of his resurrection:",
		"MORE THAN CONQUERORS",
		"Romans  8:37 Nay, in all these things we are more than conquerors through him that loved us.",
		"DIVINE HELP IN PRAYER",
		"Romans  8:26 Likewise the Spirit also helpeth our infirmities: for we know not what we " +
					"should pray for as we ought: but the Spirit itself maketh intercession for us " +
					"with groanings which cannot be uttered.",
		"DIVINE PROVIDENCE",
		"Romans 8:28 And we know that all things work together for good to them that love God, " +
					"to them who are the called according to his purpose.",
		"END OF THE LAW",
		"Romans  10:4 For Christ is the end of the law for righteousness to every one that believeth.",
		"FAITH",
		"Romans  10:17 So then faith cometh by hearing, and hearing by the word of God.",
		"SALVATION MADE SIMPLE",
		"Romans 10:9 That if thou shalt confess with thy mouth the Lord Jesus, " +
					"and shalt believe in thine heart that God hath raised him from the dead, thou shalt be saved. ",
		"GOD'S UNCHANGEABLE DEALINGS",
		"Romans  11:29 For the gifts and calling of God are without repentance.",
		"SPIRITUAL LIGHT",
		"John  12:46 I am come a light into the world, that whosoever believeth on me " +
					"should not abide in darkness.",
		"GOD'S VENGEANCE",
		"Romans  12:19 Dearly beloved, avenge not yourselves, but rather give place unto wrath: " +
					"for it is written, Vengeance is mine; I will repay, saith the Lord.",
		"KINGDOM BESTOWALS",
		"Romans  14:17 For the kingdom of God is not meat and drink; " +
					"but righteousness, and peace, and joy in the Holy Ghost.",
		"SATAN'S DEFEAT",
		"Romans  16:20 And the God of peace shall bruise Satan under your feet shortly. " +
					"The grace of our Lord Jesus Christ be with you. Amen.",
		"CONFIRMATION",
		"1 Corinthians  1:8 Who shall also confirm you unto the end, " +
					"that ye may be blameless in the day of our Lord Jesus Christ.",
		"PROVISIONS IN CHRIST",
		"1 Corinthians  1:30 But of him are ye in Christ Jesus, who of God is made " +
					"unto us wisdom, and righteousness, and sanctification, and redemption:",
		"JUDGEMENT OF SAINTS",
		"1 Corinthians  6:3 Know ye not that we shall judge angels? " +
					"how much more things that pertain to this life?",
		"DESTRUCTION OF DEATH",
		"1 Corinthians  15:26 The last enemy that shall be destroyed is death.",
		"ADULTHOOD",
		"1 Corinthians  13:11 When I was a child, I spake as a child, I understood as a child, I thought as a child: " +
					"but when I became a man, I put away childish things.",
		"REMOVAL OF DARKNESS",
		"2 Corinthians  3:15,16 But even unto this day, when Moses is read, " +
					"the vail is upon their heart. 3:16 Nevertheless when it " +
					"shall turn to the Lord, the vail shall be taken away.",
		"UNFAILING PROMISES",
		"2 Corinthians  1:20 For all the promises of God in him are yea, " +
					"and in him Amen, unto the glory of God by us.",
		"DIVINE FELLOWSHIP",
		"2 Corinthians  6:16 And what agreement hath the temple of God with idols? " +
					"for ye are the temple of the living God; as God hath said, I will dwell in them, " +
					"and walk in them; and I will be their God, and they shall be my people.",
		"DIVINE RECEPTION",
		"2 Corinthians  6:17 Wherefore come out from among them, and be ye separate," +
					" saith the Lord, and touch not the unclean thing; and I will receive you,",
		"RICHES",
		"2 Corinthians  8:9 For ye know the grace of our Lord Jesus Christ, " +
					"that, though he was rich, yet for your sakes he became poor, " +
					"that ye through his poverty might be rich.",
		"BOUNTIFUL REAPING",
		"2 Corinthians  9:6 But this I say, He which soweth sparingly shall " +
					"reap also sparingly; and he which soweth bountifully shall reap also bountifully.",
		"SUFFICIENCY IN ALL THINGS",
		"2 Corinthians  9:8 And God is able to make all grace abound toward you; " +
					"that ye, always having all sufficiency in all things, may abound to every good work:",
		"PERFECT STRENGTH",
		"2 Corinthians  12:9 And he said unto me, My grace is sufficient for thee: " +
					"for my strength is made perfect in weakness. Most gladly therefore will I rather " +
					"glory in my infirmities, that the power of Christ may rest upon me.",
		"LIVING BY GOD'S POWER",
		"2 Corinthians  13:4 For though he was crucified through weakness, " +
					"yet he liveth by the power of God. For we also are weak in him, " +
					"but we shall live with him by the power of God toward you.",
		"ABRAHAM'S BLESSINGS",
		"Galatians  3:14 That the blessing of Abraham might come on the Gentiles " +
					"through Jesus Christ; that we might receive the promise of the Spirit through faith.",
		"HEIRSHIP",
		"Galatians 3:29 And if ye be Christ's, then are ye Abraham's seed, and heirs according to the promise.",
		"ADOPTION AS SONS",
		"Galatians  4:5,6 To redeem them that were under the law, that we " +
					"might receive the adoption of sons.  4:6 And because ye are sons, " +
					"God hath sent forth the Spirit of his Son into your hearts, crying, Abba, Father.",
		"HEAVINGLY CITIZENSHIP",
		"Ephesians  2:18,19 For through him we both have access by one Spirit unto the Father.  2:19 Now therefore ye are no more strangers and foreigners, " +
					"but fellowcitizens with the saints, and of the household of God;",
		"LONG LIFE",
		"Ephesians  6:2,3 Honour thy father and mother; which is the first commandment " +
					"with promise;  6:3 That it may be well with thee, and thou mayest live long on the earth.",
		"SUPPLY LIMITED",
		"Philippians  4:19 But my God shall supply all your need according to his " +
					"riches in glory by Christ Jesus.",
		"PROFIT IN GODLINESS",
		"1 Timothy  4:8 For bodily exercise profiteth little: but godliness is " +
					"profitable unto all things, having promise of the life that now is, " +
					"and of that which is to come.",
		"POWER, LOVE, SOUND MIND",
		"2 Timothy  1:7 For God hath not given us the spirit of fear; " +
					"but of power, and of love, and of a sound mind.",
		"CROWN OF RIGHTEOUSNESS",
		"2 Timothy  4:8 Henceforth there is laid up for me a crown of righteousness, " +
					"which the Lord, the righteous judge, shall give me at that day: and not to me " +
					"only, but unto all them also that love his appearing.",
		"ANGELIC MINISTRY",
		"Hebrews  1:14 Are they not all ministering spirits, " +
					"sent forth to minister for them who shall be heirs of salvation?",
		"IMMUTABLE JESUS",
		"Hebrews  13:8 Jesus Christ the same yesterday, and to day, and for ever.",
		"UTOPIAN LIFE IN HEAVEN",
		"Revelation  21:4 And God shall wipe away all tears from their eyes; and there " +
				"shall be no more death, neither sorrow, nor crying, neither shall there be any more " +
				"pain: for the former things are passed away."
	};

	/**
	 * Follows the same heading and passage layout as the first table, pair for pair: index 0 holds
	 * "ABUNDANT LIFE" in both, and index 1 holds the John 10:10 text in its other wording.
	 * References are not written in one format. Some use full book names and others short forms
	 * such as "Jn." or "1Pe.", and the spacing after the name varies, so the reference cannot be
	 * cut off at a fixed width or split on one fixed separator. Some passages include bracketed
	 * notes inside the text string itself.
	 */
	static String[] nivTranslations = new String[] {
		"ABUNDANT LIFE",
		"John 10:10 The thief comes only to steal and kill and destroy; I have come that they may have life, and have it to the full.",
		"A CROWN OF LIFE",
		"Revelation 2:10 Do not be afraid of what you are about to suffer. I tell you, the devil will put some of you in prison to test you, and you will suffer persecution for ten days. Be faithful, even to the point of death, and I will give you the crown of life.",
		"A NEW NAME",
		"Isaiah. 62:2 The nations will see your righteousness, and all kings your glory; you will be called by a new name that the mouth of the LORD will bestow.",
		"ANSWERED PRAYERS",
		"1 John  5:14 This is the confidence we have in approaching God: that if we ask anything according to his will, he hears us.",
		"ANSWERED PRAYERS",
		"Jeremiah  33:3 ?Call to me and I will answer you and tell you great and unsearchable things you do not know.?",
		"ASSURANCE",
		"2 Timothy  1:12 That is why I am suffering as I am. Yet I am not ashamed, because I know whom I have believed, and am convinced that he is able to guard what I have entrusted to him for that day.",
		"CLEANSING",
		"John  15:3 You are already clean because of the word I have spoken to you.",
		"CLOTHING",
		"Zechariah  3:4 The angel said to those who were standing before him, ?Take off his filthy clothes.? Then he said to Joshua, ?See, I have taken away your sin, and I will put rich garments on you.?",
		"COMPANIONSHIP",
		"John  15:15 I no longer call you servants, because a servant does not know his master?s business. Instead, I have called you friends, for everything that I learned from my Father I have made known to you.",
		"DELIVERANCE",
		"2 Timothy  4:18 The Lord will rescue me from every evil attack and will bring me safely to his heavenly kingdom. To him be glory for ever and ever. Amen.",
		"DIVINE 'SONSHIP'",
		"1 John  3:1 How great is the love the Father has lavished on us, that we should be called children of God! And that is what we are! The reason the world does not know us is that it did not know him.",
		"EVERLASTING LIFE",
		"John  3:16 ?For God so loved the world that he gave his one and only Son, [Or his only begotten Son] that whoever believes in him shall not perish but have eternal life.",
		"FELLOWSHIP OF CHRIST",
		"Matthew  18:20 For where two or three come together in my name, there am I with them.?",
		"FRUITFULNESS",
		"Jn. 15:5 ?I am the vine; you are the branches. If a man remains in me and I in him, he will bear much fruit; apart from me you can do nothing.",
		"GLORY AFTER DEATH",
		"Mt. 13:43 Then the righteous will shine like the sun in the kingdom of their Father. He who has ears, let him hear.",
		"GOD'S PROTECTING CARE",
		"1Pe. 5:6,7 Humble yourselves, therefore, under God?s mighty hand, that he may lift you up in due time. 5:7 Cast all your anxiety on him because he cares for you.",
		"STRENGTH",
		"Ph. 4:13 I can do everything through him who gives me strength.",
		"HOPE",
		"Hebrews. 6:18 God did this so that, by two unchangeable things in which it is impossible for God to lie, we who have fled to take hold of the hope offered to us may be greatly encouraged.",
		"JOY",
		"Is. 35:10 and the ransomed of the LORD will return. They will enter Zion with singing; everlasting joy will crown their heads. Gladness and joy will overtake them, and sorrow and sighing will flee away.",
		"GUIDANCE",
		"Is. 42:16 I will lead the blind by ways they have not known, along unfamiliar paths I will guide them; I will turn the darkness into light before them and make the rough places smooth. These are the things I will do; I will not forsake them.",
		"INHERITANCE",
		"1Pe. 1:3,4 Praise be to the God and Father of our Lord Jesus Christ! In his great mercy he has given us new birth into a living hope through the resurrection of Jesus Christ from the dead, 1:4 and into an inheritance that can never perish, spoil or fade ? kept in heaven for you,",
		"KNOWLEDGE",
		"Je. 24:7 I will give them a heart to know me, that I am the LORD. They will be my people, and I will be their God, for they will return to me with all their heart.",
		"LIBERTY",
		"Ro. 8:2 because through Christ Jesus the law of the Spirit of life set me free from the law of sin and death.",
		"PEACE",
		"John 14:27 Peace I leave with you; my peace I give you. I do not give to you as the world gives. Do not let your hearts be troubled and do not be afraid.",
		"POWER FOR SERVICE",
		"Jn. 14:12 I tell you the truth, anyone who has faith in me will do what I have been doing. He will do even greater things than these, because I am going to the Father.",
		"RENEWAL",
		"Tit. 3:5 he saved us, not because of righteous things we had done, but because of his mercy. He saved us through the washing of rebirth and renewal by the Holy Spirit,",
		"REST",
		"He. 4:9 There remains, then, a Sabbath-rest for the people of God;",
		"RESTORATION",
		"Is. 57:18 I have seen his ways, but I will heal him; I will guide him and restore comfort to him,",
		"RESURRECTION",
		"Ro. 8:11 And if the Spirit of him who raised Jesus from the dead is living in you, he who raised Christ from the dead will also give life to your mortal bodies through his Spirit, who lives in you.",
		"REWARDS",
		"Mt. 10:42 And if anyone gives even a cup of cold water to one of these little ones because he is my disciple, I tell you the truth, he will certainly not lose his reward.?",
		"SPIRITUAL TREASURES",
		"Mt. 6:20 But store up for yourselves treasures in heaven, where moth and rust do not destroy, and where thieves do not break in and steal.",
		"FORGIVENESS",
		"1 Jn. 1:9 If we confess our sins, he is faithful and just and will forgive us our sins and purify us from all unrighteousness.",
		"SPIRITUAL FULLNESS",
		"Jn. 6:35 Then Jesus declared, ?I am the bread of life. He who comes to me will never go hungry, and he who believes in me will never be thirsty.",
		"GROWTH",
		"Ep. 4:11-15 It was he who gave some to be apostles, some to be prophets, some to be evangelists, and some to be pastors and teachers, " +
			"4:12 to prepare God?s people for works of service, so that the body of Christ may be built up " + " " +
			"4:13 until we all reach unity in the faith and in the knowledge of the Son of God and become mature, attaining to the whole measure of the fulness of Christ. " +
			"4:14 Then we will no longer be infants, tossed back and forth by the waves, and blown here and there by every wind of teaching and by the cunning and craftiness of men in their deceitful scheming. " +
			"4:15 Instead, speaking the truth in love, we will in all things grow up into him who is the Head, that is, Christ.",
		"TEMPORAL BLESSINGS",
		"Mt. 6:33 But seek first his kingdom and his righteousness, and all these things will be given to you as well.",
		"UNDERSTANDING",
		"Ps. 119:104 I gain understanding from your precepts; therefore I hate every wrong path.",
		"VICTORY",
		"1Jn. 5:4 for everyone born of God overcomes the world. This is the victory that has overcome the world, even our faith.",
		"WISDOM",
		"Ja. 1:5 If any of you lacks wisdom, he should ask God, who gives generously to all without finding fault, and it will be given to him.",
		"THE GIFT OF THE HOLY GHOST",
		"Ac. 2:38 Peter replied, ?Repent and be baptised, every one of you, in the name of Jesus Christ for the forgiveness of your sins. And you will receive the gift of the Holy Spirit.",
		"POSSIBLE IMPOSSIBILITIES",
		"Mk. 10:27 Jesus looked at them and said, ?With man this is impossible, but not with God; all things are possible with God.?",
		"DELIVERANCE FROM ENEMIES",
		"Lk. 1:74, 75 to rescue us from the hand of our enemies, and to enable us to serve him without fear " +
			"1:75 in holiness and righteousness before him all our days.",
		"PRESERVATION",
		"Lk. 9:56 and [Some manuscripts: them. And he said, ?You do not know what kind of spirit you are of, for the Son of Man did not come to destroy men?s lives, but to save them.? 56 And] " +
			"they went to another village.",
		"PERSONAL RESPONSIBLITY",
		"Lk. 12:48 But the one who does not know and does things deserving punishment will be beaten with few blows. From everyone who has been given much, much will be demanded; and from the one who has been entrusted with much, much more will be asked.",
		"A HEAVENLY HOME",
		"Jn. 14:2,3 In my Father?s house are many rooms; if it were not so, I would have told you. I am going there to prepare a place for you. " +
			" 14:3 And if I go and prepare a place for you, I will come back and take you to be with me that you also may be where I am.",
		"SALVATION",
		"Mt. 1:21 She will give birth to a son, and you are to give him the name Jesus, [Jesus is the Greek form of Joshua, which means the LORD saves.] " +
			"because he will save his people from their sins.?",
		"BLESSING FOR PERSECTUION",
		"Mt. 5:11 ?Blessed are you when people insult you, persecute you and falsely say all kinds of evil against you because of me.",
		"GOOD THINGS",
		"Mt. 7:11 If you, then, though you are evil, know how to give good gifts to your children, how much more will your Father in heaven give good gifts to those who ask him!",
		"PROPHET'S REWARD",
		"Mt. 10:41 Anyone who receives a prophet because he is a prophet will receive a prophet?s reward, and anyone who receives a righteous man because he is a righteous man will receive a righteous man?s reward.",
		"A VICTORIOUS CHURCH",
		"Mt. 16:18 And I tell you that you are Peter, [Peter means rock.] and on this rock I will build my church, and the gates of Hades [Or hell] will not overcome it. [Or not prove stronger than it]",
		"ASSURANCE",
		"Jn. 6:37 All that the Father gives me will come to me, and whoever comes to me I will never drive away.",
		"THE MYSTERY OF THE INDWELLING CHRIST",
		"Col. 1:27 To them God has chosen to make known among the Gentiles the glorious riches of this mystery, which is Christ in you, the hope of glory.",
		"FREEDOM",
		"Jn. 8:32 Then you will know the truth, and the truth will set you free.?",
		"HONOUR",
		"Jn. 12:26 Whoever serves me must follow me; and where I am, my servant also will be. My Father will honour the one who serves me.",
		"LOVE OF GOD",
		"Jn. 14:21 Whoever has my commands and obeys them, he is the one who loves me. He who loves me will be loved by my Father, and I too will love him and show myself to him.?",
		"GUIDE INTO ALL TRUTH",
		"Jn. 16:13 But when he, the Spirit of truth, comes, he will guide you into all truth. He will not speak on his own; he will speak only what he hears, and he will tell you what is yet to come.",
		"NEARNESS OF GOD",
		"Ac. 17:27 God did this so that men would seek him and perhaps reach out for him and find him, though he is not far from each one of us.",
		"EDIFICATION",
		"Ac. 20:32 ?Now I commit you to God and to the word of his grace, which can build you up and give you an inheritance among all those who are sanctified.",
		"GLORY AND HONOUR",
		"Ro. 2:10,11 but glory, honour and peace for everyone who does good: first for the Jew, then for the Gentile.  2:11 For God does not show favouritism.",
		"ABUNDANT GRACE",
		"Ro. 5:20 The law was added so that the trespass might increase. But where sin increased, grace increased all the more,",
		"NEWNESS OF LIFE",
		"Ro. 6:5 If we have been united with him like this in his death, we will certainly also be united with him in his resurrection.",
		"MORE THAN CONQUERORS",
		"Ro. 8:37 No, in all these things we are more than conquerors through him who loved us.",
		"DIVINE HELP IN PRAYER",
		"Ro. 8:26 In the same way, the Spirit helps us in our weakness. We do not know what we ought to pray for, but the Spirit himself intercedes for us with groans that words cannot express.",
		"DIVINE PROVIDENCE",
		"Ro. 8:28 And we know that in all things God works for the good of those who love him, who have been called according to his purpose.",
		"END OF THE LAW",
		"Ro. 10:4 Christ is the end of the law so that there may be righteousness for everyone who believes.",
		"FAITH",
		"Ro. 10:17 Consequently, faith comes from hearing the message, and the message is heard through the word of Christ.",
		"SALVATION MADE SIMPLE",
		"Ro. 10:9 That if you confess with your mouth, ?Jesus is Lord,? and believe in your heart that God raised him from the dead, you will be saved.",
		"GOD'S UNCHANGEABLE DEALINGS",
		"Ro. 11:29 for God?s gifts and his call are irrevocable.",
		"SPIRITUAL LIGHT",
		"Jn. 12:46 I have come into the world as a light, so that no-one who believes in me should stay in darkness.",
		"GOD'S VENGEANCE",
		"Ro. 12:19 Do not take revenge, my friends, but leave room for God?s wrath, for it is written: ?It is mine to avenge; I will repay,? [Deut. 32:35] says the Lord.",
		"KINGDOM BESTOWALS",
		"Ro. 14:17 For the kingdom of God is not a matter of eating and drinking, but of righteousness, peace and joy in the Holy Spirit,",
		"SATAN'S DEFEAT",
		"Ro. 16:20 The God of peace will soon crush Satan under your feet. The grace of our Lord Jesus be with you.",
		"CONFIRMATION",
		"1Co. 1:8 He will keep you strong to the end, so that you will be blameless on the day of our Lord Jesus Christ.",
		"PROVISIONS IN CHRIST",
		"1Co. 1:30 It is because of him that you are in Christ Jesus, who has become for us wisdom from God ? that is, our righteousness, holiness and redemption.",
		"JUDGEMENT OF SAINTS",
		"1Co. 6:3 Do you not know that we will judge angels? How much more the things of this life!",
		"DESTRUCTION OF DEATH",
		"1Co. 15:26 The last enemy to be destroyed is death.",
		"ADULTHOOD",
		"1Co. 13:11 When I was a child, I talked like a child, I thought like a child, I reasoned like a child. When I became a man, I put childish ways behind me.",
		"REMOVAL OF DARKNESS",
		"2Co. 3:15,16 Even to this day when Moses is read, a veil covers their hearts. " +
				"3:16 But whenever anyone turns to the Lord, the veil is taken away.",
		"UNFAILING PROMISES",
		"2Co. 1:20 For no matter how many promises God has made, they are ?Yes? in Christ. And so through him the ?Amen? is spoken by us to the glory of God.",
		"DIVINE FELLOWSHIP",
		"2Co. 6:16 What agreement is there between the temple of God and idols? For we are the temple of the living God. As God has said: ?I will live with them and walk among them, and I will be their God, and they will be my people.? [Lev. 26:12; Jer. 32:38; Ezek. 37:27]",
		"DIVINE RECEPTION",
		"2Co. 6:17 ?Therefore come out from them and be separate, says the Lord. Touch no unclean thing, and I will receive you.? [Isaiah 52:11; Ezek. 20:34,41]",
		"RICHES",
		"2Co. 8:9 For you know the grace of our Lord Jesus Christ, that though he was rich, yet for your sakes he became poor, so that you through his poverty might become rich.",
		"BOUNTIFUL REAPING",
		"2Co. 9:6 Remember this: Whoever sows sparingly will also reap sparingly, and whoever sows generously will also reap generously.",
		"SUFFICIENCY IN ALL THINGS",
		"2Co. 9:8 And God is able to make all grace abound to you, so that in all things at all times, having all that you need, you will abound in every good work.",
		"PERFECT STRENGTH",
		"2Co. 12:9 But he said to me, ?My grace is sufficient for you, for my power is made perfect in weakness.? Therefore I will boast all the more gladly about my weaknesses, so that Christ?s power may rest on me.",
		"LIVING BY GOD'S POWER",
		"2Co. 13:4 For to be sure, he was crucified in weakness, yet he lives by God?s power. Likewise, we are weak in him, yet by God?s power we will live with him to serve you.",
		"ABRAHAM'S BLESSINGS",
		"Ga. 3:14 He redeemed us in order that the blessing given to Abraham might come to the Gentiles through Christ Jesus, so that by faith we might receive the promise of the Spirit.",
		"HEIRSHIP",
		"Ga. 3:29 If you belong to Christ, then you are Abraham?s seed, and heirs according to the promise.",
		"ADOPTION AS SONS",
		"Ga. 4:5,6 to redeem those under law, that we might receive the full rights of sons.  " +
				"4:6 Because you are sons, God sent the Spirit of his Son into our hearts, the Spirit who calls out, ?Abba, [Aramaic for Father] Father.?",
		"HEAVINGLY CITIZENSHIP",
		"Ep. 2:18,19 For through him we both have access to the Father by one Spirit. 2:19 Consequently, you are no longer foreigners and aliens, but fellow-citizens with God?s people and members of God?s household,",
		"LONG LIFE",
		"Ep. 6:2,3 ?Honour your father and mother? ? which is the first commandment with a promise ? 6:3 ?that it may go well with you and that you may enjoy long life on the earth.? [Deut. 5:16]",
		"SUPPLY LIMITED",
		"Ph. 4:19 And my God will meet all your needs according to his glorious riches in Christ Jesus.",
		"PROFIT IN GODLINESS",
		"1Ti. 4:8 For physical training is of some value, but godliness has value for all things, holding promise for both the present life and the life to come.",
		"POWER, LOVE, SOUND MIND",
		"2Ti. 1:7 For God did not give us a spirit of timidity, but a spirit of power, of love and of self-discipline.",
		"CROWN OF RIGHTEOUSNESS",
		"2Ti. 4:8 Now there is in store for me the crown of righteousness, which the Lord, the righteous Judge, will award to me on that day ? and not only to me, but also to all who have longed for his appearing.",
		"ANGELIC MINISTRY",
		"He. 1:14 Are not all angels ministering spirits sent to serve those who will inherit salvation?",
		"IMMUTABLE JESUS",
		"He. 13:8 Jesus Christ is the same yesterday and today and for ever.",
		"UTOPIAN LIFE IN HEAVEN",
		"Re. 21:4 He will wipe every tear from their eyes. There will be no more death or mourning or crying or pain, for the old order of things has passed away.?"
	};
}
