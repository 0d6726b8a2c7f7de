/*
 * Defines a link card made of a title, a paragraph of text and a web address. A companion object
 * holds four fixed lists of these cards on consumer help topics: saving money, managing debt,
 * raising income and debt collection rights. Each list is built once, when the companion is first
 * used, and every caller then reads the same read-only instance, so a caller picks one list and
 * uses its entries as they stand.
 */
package com.prisalin.domain.model.nextSteps

/**
 * Because this is a data class, two elements are equal only when title, content and link all
 * match. Duplicate entries in a list therefore compare equal.
 */
data class NextStepElement(val title: String, val content: String, val link: String) {

    /**
     * All four lists live on the companion, so callers reach them without creating an instance,
     * for example NextStepElement.saveMoneyOffers.
     */
    companion object {
        /**
         * Four entries cover the free credit report, affordable health care, financial planning
         * and tax help. listOf keeps insertion order, so index 0 is the credit report entry and
         * index 3 is the tax help entry.
         */
        val saveMoneyOffers: List<NextStepElement> =
                listOf(NextStepElement("View your credit bureau report for free once a year",
                        "AnnualCreditReport.com is the official site to help consumers to obtain their free credit report.",
                        "https://www.annualcreditreport.com/foreignLocation.action"),
                    NextStepElement("Find affordable health care",
                        "Find federally-funded health centers care for you, even if you have no health insurance. You pay what you can afford, based on your income.",
                        "https://findahealthcenter.hrsa.gov/"),
                    NextStepElement("Create a financial plan, pay off high interest debts",
                        "Use this guide’s helpful tips and worksheets for calculating net worth, income, and expenses.",
                        "https://www.usa.gov/"),
                    NextStepElement("See if you qualify for free tax preparation assistance",
                        "Navigating through the maze of public benefit programs can be difficult and confusing. Many people don’t know what assistance is available — or how to gain access to it. AARP offers online tools that take the guesswork out of the process. It’s fast, private, and secure!",
                        "http://www.aarp.org/money/taxes/aarp_taxaide/"))

        /**
         * Three entries cover credit scores, credit counseling and debt collection facts. listOf
         * returns a read-only List, so callers cannot add or remove entries through this
         * reference.
         */
        val manageYourDebtOffers: List<NextStepElement> =
                listOf(NextStepElement("Understand what goes into a credit score",
                        "Your FICO score is calculated using the information in your credit reports. These reports contain all of the information that each credit bureau has on file about you.",
                        "http://www.myfico.com/CreditEducation/"),
                    NextStepElement("Get help finding a consumer credit counseling service",
                        "The U.S. Department of Justice provides a list of approved credit counseling agencies by state and judicial district.",
                        "http://www.justice.gov/ust/eo/bapcpa/ccde/cc_approved.htm"),
                    NextStepElement("Important facts about debt collection",
                        "The Federal Trade Commission (FTC), the nation’s consumer protection agency, enforces the Fair Debt Collection Practices Act (FDCPA), which prohibits debt collectors from using abusive, unfair, or deceptive practices to collect from you.",
                        "http://www.ftc.gov/bcp/edu/pubs/consumer/credit/cre18.shtm"))

        /**
         * Four entries cover benefits, unemployment, grants and nutrition assistance. The first
         * content string is split with + across three lines but forms a single constant, and the
         * trailing spaces inside the pieces keep the words apart once joined.
         */
        val increaseYourIncomeOffers: List<NextStepElement> =
                listOf(NextStepElement("Find out what government benefits you may qualify for",
                        "Benefits.gov empowers people to make decisions for themselves and their families by providing a single" +
                                " website where they have access to information on nearly 1,000 government benefit and assistance " +
                                "programs.",
                        "http://www.benefits.gov/"),
                        NextStepElement("Tips for dealing with unemployment",
                        "The Department of Labor provides a shortcut to information and services for active job seekers.",
                        "http://www.dol.gov/dol/audience/aud-unemployed.htm"),
                        NextStepElement("See if you qualify for grants, financial aid or other government benefits",
                        "Identify grants, loans, financial aid, and other benefits from the U.S. government for which you may be eligible.",
                        "http://www.usa.gov/Citizen/Topics/Benefits.shtml"),
                        NextStepElement("Determine if you qualify for food and health care assistance for Women, Infants and Children",
                        "WIC provides Federal grants to States for supplemental foods, health care referrals, and nutrition education for low-income pregnant, breastfeeding, and non-breastfeeding postpartum women, and to infants and children up to age five who are found to be at nutritional risk.",
                        "http://www.fns.usda.gov/wic/"))

        /**
         * Two entries, the smallest of the four lists, cover asking a consumer protection agency
         * and consumer rights under debt collection law.
         */
        val aboutDebtCollectionOffers: List<NextStepElement> =
                listOf(NextStepElement("Ask the Consumer Financial Protection Bureau",
                        "The Consumer Financial Protection Bureau helps consumers get their tough questions about financial products answered. What is a balloon Payment? What are your responsibilities if your credit card is stolen? Ask CFPB to help you find out.",
                        "http://www.consumerfinance.gov/askcfpb/"),
                        NextStepElement("Consumer Rights Under The Fair Debt Collection Practices Act",
                        "Learn how the FDCPA eliminates abusive practices in the collection of consumer debts, promotes fair debt collection, and provides consumers with an avenue for disputing and obtaining validation of debt information.",
                        "https://rmassociation.org/consumers/government-resources/"))
    }
}
